/*
 * Binds the activity_business_trip_detail_layout resource to typed references for 17 required
 * children under a LinearLayout root. These include an AMap MapView, a CountDownView, a
 * MyListView, a CheckBox and the included title bar. inflate builds the tree and forwards its root
 * to bind. bind searches for each id under that root in alphabetical field order, wraps the title
 * bar in its own binding and passes all results to the private constructor. Any missing id makes
 * bind throw rather than return a partly filled binding.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;
import com.belmedor.netcar.widget.CountDownView;

public final class ActivityBusinessTripDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind receives it as a View and casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLeftLayout;

  @NonNull
  public final TextView carpoolDateView;

  @NonNull
  public final TextView carpoolDistanceTimeView;

  @NonNull
  public final CheckBox cbDeriverAll;

  /**
   * Bound under the id csv as a CountDownView; the binding only stores the reference and calls
   * nothing on it.
   */
  @NonNull
  public final CountDownView csv;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RelativeLayout deiverLayout;

  @NonNull
  public final MyListView deriverListview;

  @NonNull
  public final ImageView driverImage;

  @NonNull
  public final TextView endStationView;

  @NonNull
  public final ImageView homeItemArrowIcon;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Nested binding built in bind from the view under main_title_layout, giving typed access to the
   * title bar's children.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Only the MapView reference is held here. Nothing in this class calls any MapView method, so
   * any lifecycle forwarding the map needs happens outside the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout startEndStationView;

  @NonNull
  public final TextView startStationView;

  @NonNull
  public final TextView tvLeft;

  /**
   * The constructor is private and reached only from bind after every lookup succeeded, so each
   * public field is non-null from construction on.
   */
  private ActivityBusinessTripDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLeftLayout, @NonNull TextView carpoolDateView,
      @NonNull TextView carpoolDistanceTimeView, @NonNull CheckBox cbDeriverAll,
      @NonNull CountDownView csv, @NonNull LinearLayout dataLayout,
      @NonNull RelativeLayout deiverLayout, @NonNull MyListView deriverListview,
      @NonNull ImageView driverImage, @NonNull TextView endStationView,
      @NonNull ImageView homeItemArrowIcon, @NonNull ImageView ivLeft,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull MapView map,
      @NonNull LinearLayout startEndStationView, @NonNull TextView startStationView,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.bottomLeftLayout = bottomLeftLayout;
    this.carpoolDateView = carpoolDateView;
    this.carpoolDistanceTimeView = carpoolDistanceTimeView;
    this.cbDeriverAll = cbDeriverAll;
    this.csv = csv;
    this.dataLayout = dataLayout;
    this.deiverLayout = deiverLayout;
    this.deriverListview = deriverListview;
    this.driverImage = driverImage;
    this.endStationView = endStationView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.ivLeft = ivLeft;
    this.mainTitleLayout = mainTitleLayout;
    this.map = map;
    this.startEndStationView = startEndStationView;
    this.startStationView = startStationView;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTripDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root free to be passed to
    // setContentView or added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTripDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root, which bind requires; the
    // parent still supplies layout params. attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_business_trip_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTripDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break leaves the failing id for the error
    // path. Because lookups are alphabetical, a layout missing both csv and map reports csv.
    missingId: {
      id = R.id.bottom_left_layout;
      LinearLayout bottomLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLayout == null) {
        break missingId;
      }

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

      id = R.id.cb_deriver_all;
      CheckBox cbDeriverAll = ViewBindings.findChildViewById(rootView, id);
      if (cbDeriverAll == null) {
        break missingId;
      }

      // csv, map, data_layout and main_title_layout are also looked up by
      // ActivityCarpoolJoinLayoutBinding. Searches stay within the given rootView, so the two
      // layouts' views are never mixed.
      id = R.id.csv;
      CountDownView csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.deiver_layout;
      RelativeLayout deiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (deiverLayout == null) {
        break missingId;
      }

      id = R.id.deriver_listview;
      MyListView deriverListview = ViewBindings.findChildViewById(rootView, id);
      if (deriverListview == null) {
        break missingId;
      }

      id = R.id.driver_image;
      ImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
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

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // main_title_layout is fetched as a plain View because it is wrapped in
      // ActivityTitleLayoutBinding next. An exception from that bind call propagates before map
      // and the later ids are checked.
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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

      // tv_left is the last of the 17 lookups; passing it means the constructor below receives no
      // null argument.
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type raises
      // ClassCastException.
      return new ActivityBusinessTripDetailLayoutBinding((LinearLayout) rootView, bottomLeftLayout,
          carpoolDateView, carpoolDistanceTimeView, cbDeriverAll, csv, dataLayout, deiverLayout,
          deriverListview, driverImage, endStationView, homeItemArrowIcon, ivLeft,
          binding_mainTitleLayout, map, startEndStationView, startStationView, tvLeft);
    }
    // Turns the failed id into its package:type/entry form, so a missing map view produces a
    // message ending in id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
