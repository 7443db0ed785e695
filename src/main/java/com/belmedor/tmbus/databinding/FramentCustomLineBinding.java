/*
 * Wraps frament_custom_line, exposing its root LinearLayout, a ListView and a nested
 * ActivityErrorLayoutBinding for the included error layout. inflate builds the tree and hands the
 * root to bind. bind finds the list, then the error container, and wraps the container in its own
 * binding. It throws a NullPointerException naming the first id it cannot find.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class FramentCustomLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView busLinesListView;

  /**
   * A binding object rather than a view; the error layout's children are reached through its
   * fields.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  private FramentCustomLineBinding(@NonNull LinearLayout rootView,
      @NonNull ListView busLinesListView, @NonNull ActivityErrorLayoutBinding errorLayout) {
    this.rootView = rootView;
    this.busLinesListView = busLinesListView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentCustomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentCustomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens below, and attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.frament_custom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentCustomLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bus_lines_listview;
      ListView busLinesListView = ViewBindings.findChildViewById(rootView, id);
      if (busLinesListView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The children inside the included layout are resolved by ActivityErrorLayoutBinding.bind,
      // not by this method.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      return new FramentCustomLineBinding((LinearLayout) rootView, busLinesListView,
          binding_errorLayout);
    }
    // id is bus_lines_listview or error_layout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
