/*
 * Gives typed, non-null references to the views of the activity_station_location_layout layout,
 * whose root is a RelativeLayout. The layout holds a title bar, a MapView and a bottom area with a
 * station icon, name text and right-hand container. Either inflate overload creates the layout and
 * passes its root to bind. bind looks up each required view by id, starting with bottom_layout. It
 * wraps the included title layout in a nested binding and builds the instance only once every
 * lookup succeeded; any miss ends in an exception naming that id.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

public final class ActivityStationLocationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike most layouts here the root is a RelativeLayout, and bind's cast
   * throws ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView stationLeftIcon;

  @NonNull
  public final TextView stationNameView;

  @NonNull
  public final LinearLayout stationRightView;

  /**
   * Binding over the included view with id main_title_layout, created during bind.
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  private ActivityStationLocationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull MapView mapView, @NonNull ImageView stationLeftIcon,
      @NonNull TextView stationNameView, @NonNull LinearLayout stationRightView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.titleLayout = titleLayout;
    this.mapView = mapView;
    this.stationLeftIcon = stationLeftIcon;
    this.stationNameView = stationNameView;
    this.stationRightView = stationRightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent; attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_station_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationLocationLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // bottom_layout is checked first, so if it is absent the error names it even when later
      // views are missing too.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      id = R.id.map;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.station_left_icon;
      ImageView stationLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationLeftIcon == null) {
        break missingId;
      }

      id = R.id.station_name_view;
      TextView stationNameView = ViewBindings.findChildViewById(rootView, id);
      if (stationNameView == null) {
        break missingId;
      }

      id = R.id.station_right_view;
      LinearLayout stationRightView = ViewBindings.findChildViewById(rootView, id);
      if (stationRightView == null) {
        break missingId;
      }

      // The constructor takes its arguments in a different order from the lookups; matching them
      // is by type and name, not by position in this block.
      return new ActivityStationLocationLayoutBinding((RelativeLayout) rootView, bottomLayout,
          binding_titleLayout, mapView, stationLeftIcon, stationNameView, stationRightView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example naming station_name_view when only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
