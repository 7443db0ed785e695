/*
 * Binds the views of the bus_site_list_detail layout: an included title bar, a map, a list and two
 * text views. Both inflate overloads finish in bind. bind looks up five child views by id in
 * alphabetical order of name and wraps the title bar in its own binding. It builds the object only
 * when every lookup succeeds; the first miss throws instead.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;

public final class ActivityBusSiteListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title layout, not the raw View, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final MapView map;

  /**
   * A plain ListView, so the station_line_listview element must be a ListView or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ListView stationLineListview;

  @NonNull
  public final TextView tvGoTher;

  @NonNull
  public final TextView tvStationName;

  private ActivityBusSiteListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull MapView map,
      @NonNull ListView stationLineListview, @NonNull TextView tvGoTher,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.map = map;
    this.stationLineListview = stationLineListview;
    this.tvGoTher = tvGoTher;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusSiteListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusSiteListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is added to below, and must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_bus_site_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusSiteListDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On any failed lookup, control jumps past this block with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the title view is found, ahead of the remaining lookups.
      ActivityTitleLayoutBinding mainTitleLayoutBinding = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.station_line_listview;
      ListView stationLineListview = ViewBindings.findChildViewById(rootView, id);
      if (stationLineListview == null) {
        break missingId;
      }

      id = R.id.tv_go_ther;
      TextView tvGoTher = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTher == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Only reached when all five views exist. The root must be a LinearLayout for this cast to
      // succeed.
      return new ActivityBusSiteListDetailBinding((LinearLayout) rootView, mainTitleLayoutBinding,
          map, stationLineListview, tvGoTher, tvStationName);
    }
    // For example, if every view but tv_station_name is present, id is R.id.tv_station_name and
    // the message ends with the package:id/tv_station_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
