/*
 * Binds the included bottom line-status layout: its LinearLayout root and two inner LinearLayouts
 * found by id. Both the inflate path and ActivityBusLineDetailBinding.bind reach bind, the latter
 * passing the included view. A missing inner view throws a NullPointerException naming its id.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ActivityBusLineDetailLineStatusBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busInfoComfortBusLayout;

  @NonNull
  public final LinearLayout lineStatusLayoutTop;

  private ActivityBusLineDetailLineStatusBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busInfoComfortBusLayout, @NonNull LinearLayout lineStatusLayoutTop) {
    this.rootView = rootView;
    this.busInfoComfortBusLayout = busInfoComfortBusLayout;
    this.lineStatusLayoutTop = lineStatusLayoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so this returns the layout's own root; attaching
    // happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.activity_bus_line_detail_line_status_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only views under this include's root, so the lookup is confined to the
      // bottom status layout even though the detail screen binds the same id name.
      id = R.id.bus_info_comfort_bus_layout;
      LinearLayout busInfoComfortBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoComfortBusLayout == null) {
        break missingId;
      }

      id = R.id.line_status_layout_top;
      LinearLayout lineStatusLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (lineStatusLayoutTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBusLineDetailLineStatusBottomBinding((LinearLayout) rootView,
          busInfoComfortBusLayout, lineStatusLayoutTop);
    }
    // id keeps the value of the failed lookup, so with only line_status_layout_top absent, the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
