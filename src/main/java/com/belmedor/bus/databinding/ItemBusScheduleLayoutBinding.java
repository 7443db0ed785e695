/*
 * Binds the item_bus_schedule_layout row: station name, time and distance TextViews plus the
 * LinearLayout time_distance_main_view. inflate creates the tree and delegates to bind, and bind
 * also works on a root built elsewhere. bind resolves four ids in a fixed order. It builds the
 * object through the private constructor only when all of them are present; otherwise it throws,
 * naming the first absent id.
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

public final class ItemBusScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final TextView stationNameView;

  /**
   * Bound as a LinearLayout. If the layout declares this id on another view type, the assignment
   * from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout timeDistanceMainView;

  @NonNull
  public final TextView timeView;

  /**
   * Private, so only bind creates instances, after every view has been checked.
   */
  private ItemBusScheduleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distanceView, @NonNull TextView stationNameView,
      @NonNull LinearLayout timeDistanceMainView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.distanceView = distanceView;
    this.stationNameView = stationNameView;
    this.timeDistanceMainView = timeDistanceMainView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_bus_schedule_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusScheduleLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that a break leaves it naming the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.distance_view;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.station_name_view;
      TextView stationNameView = ViewBindings.findChildViewById(rootView, id);
      if (stationNameView == null) {
        break missingId;
      }

      // The lookup order sets which id is reported. If both station_name_view and time_view are
      // missing, station_name_view is named.
      id = R.id.time_distance_main_view;
      LinearLayout timeDistanceMainView = ViewBindings.findChildViewById(rootView, id);
      if (timeDistanceMainView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded. It assumes the root element is a LinearLayout.
      return new ItemBusScheduleLayoutBinding((LinearLayout) rootView, distanceView, stationNameView,
          timeDistanceMainView, timeView);
    }
    // Produces the full resource name, such as package:id/time_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
