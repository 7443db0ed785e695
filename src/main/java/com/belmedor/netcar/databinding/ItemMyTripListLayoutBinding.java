/*
 * Binds one item_my_trip_list_layout row to final fields for its start and end station names,
 * start time, trip type text, buy type icon and the LinearLayout that groups the trip type. A
 * caller inflates it through inflate or binds an existing root through bind, and both paths end in
 * bind. bind resolves the six children and either returns a complete binding or throws, naming the
 * first missing id.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ItemMyTripListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endStationName;

  @NonNull
  public final TextView startStationName;

  @NonNull
  public final ImageView buyTypeIcon;

  @NonNull
  public final LinearLayout tripTypeLayout;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tripType;

  private ItemMyTripListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endStationName, @NonNull TextView startStationName,
      @NonNull ImageView buyTypeIcon, @NonNull LinearLayout tripTypeLayout,
      @NonNull TextView startTime, @NonNull TextView tripType) {
    this.rootView = rootView;
    this.endStationName = endStationName;
    this.startStationName = startStationName;
    this.buyTypeIcon = buyTypeIcon;
    this.tripTypeLayout = tripTypeLayout;
    this.startTime = startTime;
    this.tripType = tripType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root layout parameters from the
    // parent while keeping the returned view as the row itself; the optional addView then attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_trip_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The six checks run in alphabetical order of id name, from item_end_station_name to
      // tv_trip_type, so if both iv_buy_type and tv_start_time are absent the error names
      // iv_buy_type.
      id = R.id.item_end_station_name;
      TextView endStationName = ViewBindings.findChildViewById(rootView, id);
      if (endStationName == null) {
        break missingId;
      }

      id = R.id.item_start_station_name;
      TextView startStationName = ViewBindings.findChildViewById(rootView, id);
      if (startStationName == null) {
        break missingId;
      }

      id = R.id.iv_buy_type;
      ImageView buyTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyTypeIcon == null) {
        break missingId;
      }

      id = R.id.trip_type_layout;
      // tripTypeLayout is a nested LinearLayout found by id, unlike the root, which is taken as it
      // is and cast below.
      LinearLayout tripTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_trip_type;
      TextView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException,
      // and only after all children have been found.
      return new ItemMyTripListLayoutBinding((LinearLayout) rootView, endStationName,
          startStationName, buyTypeIcon, tripTypeLayout, startTime, tripType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
