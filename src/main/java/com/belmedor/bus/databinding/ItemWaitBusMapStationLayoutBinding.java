/*
 * Gives typed access to the root LinearLayout of item_wait_bus_map_station_layout and three of its
 * descendants. Either inflate overload builds the view tree and passes it to bind, which resolves
 * the three ids in a fixed order and builds the binding only when all are found. Otherwise bind
 * throws before any instance exists, so every public field is non-null on a returned binding.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemWaitBusMapStationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout markerViewTopLayout;

  @NonNull
  public final TextView stationNameView;

  private ItemWaitBusMapStationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull LinearLayout markerViewTopLayout,
      @NonNull TextView stationNameView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.markerViewTopLayout = markerViewTopLayout;
    this.stationNameView = stationNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitBusMapStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitBusMapStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters, but attaching waits for the next step so
    // that bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_wait_bus_map_station_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitBusMapStationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.marker_view_top_layout;
      LinearLayout markerViewTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerViewTopLayout == null) {
        break missingId;
      }

      id = R.id.station_name_view;
      TextView stationNameView = ViewBindings.findChildViewById(rootView, id);
      if (stationNameView == null) {
        break missingId;
      }

      return new ItemWaitBusMapStationLayoutBinding((LinearLayout) rootView, lineView,
          markerViewTopLayout, stationNameView);
    }
    // With line_view present but marker_view_top_layout absent, the message ends in
    // id/marker_view_top_layout; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
