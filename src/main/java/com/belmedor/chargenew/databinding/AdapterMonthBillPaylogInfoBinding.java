/*
 * Gives typed access to four TextViews, price, states, time and title, inside one row whose root
 * is a LinearLayout. The view tree is either created by an inflate overload or supplied by the
 * caller to bind. bind is the only place the four lookups and null checks happen, and it returns a
 * complete binding or throws.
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

public final class AdapterMonthBillPaylogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView states;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private AdapterMonthBillPaylogInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull TextView states, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.price = price;
    this.states = states;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthBillPaylogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthBillPaylogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, so the inflater returns the row, and the
    // optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.adapter_month_bill_paylog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthBillPaylogInfoBinding bind(@NonNull View rootView) {
    int id;
    // The four checks run in field order and the first null one decides the reported ID. A row
    // with no tv_price fails before states, time or title are searched.
    missingId: {
      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView states = ViewBindings.findChildViewById(rootView, id);
      if (states == null) {
        break missingId;
      }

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

      // This cast is why getRoot can return a LinearLayout without any further check.
      return new AdapterMonthBillPaylogInfoBinding((LinearLayout) rootView, price, states, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
