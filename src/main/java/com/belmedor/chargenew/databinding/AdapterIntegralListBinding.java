/*
 * Holds the time, title and value TextViews of one row whose root is a LinearLayout. Each inflate
 * overload ends in bind, which resolves the three children by ID and builds the binding only if
 * all are present. The fields are final and never null afterwards.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class AdapterIntegralListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private AdapterIntegralListBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.time = time;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_integral_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent may be null only when it is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntegralListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is time, title, value. A row missing only tv_value passes two checks and then
      // breaks with id equal to tv_value's ID.
      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new AdapterIntegralListBinding((LinearLayout) rootView, time, title, value);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message points to
    // one exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
