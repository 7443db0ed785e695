/*
 * Binds the frament_bus_line layout, a ListView plus an included error layout under a LinearLayout
 * root. bind looks up bus_lines_listview first and error_layout second, wrapping the latter in an
 * ActivityErrorLayoutBinding. It throws if either view is missing, so instances built by the
 * inflate methods always carry both.
 */
package com.belmedor.bus.databinding;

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
import com.belmedor.bus.R;

public final class FramentBusLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView busLinesListview;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  /**
   * Private, so instances come only from bind after both views have been found.
   */
  private FramentBusLineBinding(@NonNull LinearLayout rootView,
      @NonNull ListView busLinesListview, @NonNull ActivityErrorLayoutBinding errorLayout) {
    this.rootView = rootView;
    this.busLinesListview = busLinesListview;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached yet. parent only informs its layout parameters.
    View root = inflater.inflate(R.layout.frament_bus_line, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentBusLineBinding bind(@NonNull View rootView) {
    // Keeps the id being checked so the failure message can name it.
    int id;
    missingId: {
      id = R.id.bus_lines_listview;
      ListView busLinesListview = ViewBindings.findChildViewById(rootView, id);
      if (busLinesListview == null) {
        break missingId;
      }

      // Looked up after the list, so if both views are missing only bus_lines_listview is
      // reported.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      return new FramentBusLineBinding((LinearLayout) rootView, busLinesListview,
          binding_errorLayout);
    }
    // Converts the id to its full resource name, such as package:id/error_layout, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
