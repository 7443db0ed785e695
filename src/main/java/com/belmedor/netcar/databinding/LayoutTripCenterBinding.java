/*
 * Wraps the layout_trip_center layout, whose root is a ScrollView, exposing twelve views from
 * inside it as typed final fields. Either inflate variant inflates the XML and passes the result
 * to bind. bind resolves each ID in turn and, if one is missing, throws with that ID's resource
 * name, so a binding is only returned with all twelve views present. The fields refer to the
 * inflated views themselves, so changes made through them affect that tree.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class LayoutTripCenterBinding implements ViewBinding {
  /**
   * ScrollView takes a single direct child, so all twelve views below sit inside that child;
   * findChildViewById searches descendants, not only direct children, so this nesting does not
   * affect bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView carpoolDateView;

  @NonNull
  public final TextView carpoolDistanceTimeView;

  /**
   * Field and ID both use the spelling deiver; the lookup uses R.id.deiver_layout, so renaming the
   * ID in the XML means changing this lookup too.
   */
  @NonNull
  public final LinearLayout deiverLayout;

  @NonNull
  public final TextView endStationView;

  @NonNull
  public final ImageView homeItemArrowIcon;

  @NonNull
  public final LinearLayout startEndStationView;

  @NonNull
  public final TextView startStationView;

  @NonNull
  public final TextView tvDeiverName;

  /**
   * Typed as ImageView despite the tv prefix, so only ImageView methods are available on it and a
   * setText call would not compile.
   */
  @NonNull
  public final ImageView tvGoUplocation;

  @NonNull
  public final TextView tvReachEndTime;

  @NonNull
  public final TextView tvReachStartTime;

  @NonNull
  public final TextView tvTripDetailPerson;

  private LayoutTripCenterBinding(@NonNull ScrollView rootView,
      @NonNull TextView carpoolDateView, @NonNull TextView carpoolDistanceTimeView,
      @NonNull LinearLayout deiverLayout, @NonNull TextView endStationView,
      @NonNull ImageView homeItemArrowIcon, @NonNull LinearLayout startEndStationView,
      @NonNull TextView startStationView, @NonNull TextView tvDeiverName,
      @NonNull ImageView tvGoUplocation, @NonNull TextView tvReachEndTime,
      @NonNull TextView tvReachStartTime, @NonNull TextView tvTripDetailPerson) {
    this.rootView = rootView;
    this.carpoolDateView = carpoolDateView;
    this.carpoolDistanceTimeView = carpoolDistanceTimeView;
    this.deiverLayout = deiverLayout;
    this.endStationView = endStationView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.startEndStationView = startEndStationView;
    this.startStationView = startStationView;
    this.tvDeiverName = tvDeiverName;
    this.tvGoUplocation = tvGoUplocation;
    this.tvReachEndTime = tvReachEndTime;
    this.tvReachStartTime = tvReachStartTime;
    this.tvTripDetailPerson = tvTripDetailPerson;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root ScrollView is created without container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so the throw reports whichever ID fails first in this order;
      // if carpool_date_view resolves but carpool_distance_time_view does not, the message names
      // carpool_distance_time_view and later IDs are never checked.
      id = R.id.carpool_date_view;
      TextView carpoolDateView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDateView == null) {
        break missingId;
      }

      id = R.id.carpool_distance_time_view;
      TextView carpoolDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDistanceTimeView == null) {
        break missingId;
      }

      id = R.id.deiver_layout;
      LinearLayout deiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (deiverLayout == null) {
        break missingId;
      }

      id = R.id.end_station_view;
      TextView endStationView = ViewBindings.findChildViewById(rootView, id);
      if (endStationView == null) {
        break missingId;
      }

      id = R.id.home_item_arrow_icon;
      ImageView homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemArrowIcon == null) {
        break missingId;
      }

      id = R.id.start_end_station_view;
      LinearLayout startEndStationView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationView == null) {
        break missingId;
      }

      id = R.id.start_station_view;
      TextView startStationView = ViewBindings.findChildViewById(rootView, id);
      if (startStationView == null) {
        break missingId;
      }

      id = R.id.tv_deiver_name;
      TextView tvDeiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeiverName == null) {
        break missingId;
      }

      id = R.id.tv_go_uplocation;
      ImageView tvGoUplocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUplocation == null) {
        break missingId;
      }

      id = R.id.tv_reach_end_time;
      TextView tvReachEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReachEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reach_start_time;
      TextView tvReachStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReachStartTime == null) {
        break missingId;
      }

      id = R.id.tv_trip_detail_person;
      TextView tvTripDetailPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDetailPerson == null) {
        break missingId;
      }

      // The view passed to bind must be a ScrollView for this cast to succeed.
      return new LayoutTripCenterBinding((ScrollView) rootView, carpoolDateView,
          carpoolDistanceTimeView, deiverLayout, endStationView, homeItemArrowIcon,
          startEndStationView, startStationView, tvDeiverName, tvGoUplocation, tvReachEndTime,
          tvReachStartTime, tvTripDetailPerson);
    }
    // Converts the failing numeric ID to its resource name so that the NullPointerException
    // message names the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
