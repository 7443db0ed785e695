/*
 * Gives typed, non-null access to the child views of one station row, including a StationNameView,
 * so an adapter can fill the row without further lookups. An instance comes from either inflate
 * overload, which builds the layout and hands it on, or from bind on an existing view. bind checks
 * seventeen children in a fixed order and stops at the first one absent. All fields are final and
 * set once in the private constructor, so a binding never changes after bind returns.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;
import com.belmedor.bus.view.StationNameView;

public final class AdapterNewBuswaitresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivBus2;

  @NonNull
  public final TextView ivBusOnlineCount;

  @NonNull
  public final TextView ivBusOutLineCount;

  @NonNull
  public final ImageView ivLaba;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llLeftLine;

  @NonNull
  public final LinearLayout llRightLine;

  @NonNull
  public final LinearLayout llSmallStation;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View smallStationLeftView;

  @NonNull
  public final View smallStationRightView;

  /**
   * Filled from R.id.station_name, not from an id matching the field name, so a search of the
   * layout for stationName1 finds nothing.
   */
  @NonNull
  public final StationNameView stationName1;

  @NonNull
  public final ImageView stationNo;

  @NonNull
  public final ImageView stationNoSmall;

  @NonNull
  public final TextView tvBypass;

  @NonNull
  public final TextView tvNearToMe;

  @NonNull
  public final TextView tvStationNo;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found. Several parameters share a type, so the argument order must match the field order;
   * swapping two of them still compiles but binds the wrong views.
   */
  private AdapterNewBuswaitresultBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBus,
      @NonNull ImageView ivBus2, @NonNull TextView ivBusOnlineCount,
      @NonNull TextView ivBusOutLineCount, @NonNull ImageView ivLaba,
      @NonNull LinearLayout llFont, @NonNull LinearLayout llLeftLine,
      @NonNull LinearLayout llRightLine, @NonNull LinearLayout llSmallStation,
      @NonNull RelativeLayout rootLayout, @NonNull View smallStationLeftView,
      @NonNull View smallStationRightView, @NonNull StationNameView stationName1,
      @NonNull ImageView stationNo, @NonNull ImageView stationNoSmall, @NonNull TextView tvBypass,
      @NonNull TextView tvNearToMe, @NonNull TextView tvStationNo) {
    this.root = root;
    this.ivBus = ivBus;
    this.ivBus2 = ivBus2;
    this.ivBusOnlineCount = ivBusOnlineCount;
    this.ivBusOutLineCount = ivBusOutLineCount;
    this.ivLaba = ivLaba;
    this.llFont = llFont;
    this.llLeftLine = llLeftLine;
    this.llRightLine = llRightLine;
    this.llSmallStation = llSmallStation;
    this.rootLayout = rootLayout;
    this.smallStationLeftView = smallStationLeftView;
    this.smallStationRightView = smallStationRightView;
    this.stationName1 = stationName1;
    this.stationNo = stationNo;
    this.stationNoSmall = stationNoSmall;
    this.tvBypass = tvBypass;
    this.tvNearToMe = tvNearToMe;
    this.tvStationNo = tvStationNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterNewBuswaitresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a row that is neither measured against a parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewBuswaitresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the inflated row; inflate with attach true would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.adapter_new_buswaitresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewBuswaitresultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each break leaves id holding the lookup that failed. For example, if iv_bus through ll_font
    // all resolve but ll_left_line does not, id is R.id.ll_left_line when control reaches the
    // exception.
    missingId: {
      id = R.id.iv_bus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.iv_bus2;
      ImageView ivBus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBus2 == null) {
        break missingId;
      }

      id = R.id.iv_bus_online_count;
      TextView ivBusOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (ivBusOnlineCount == null) {
        break missingId;
      }

      id = R.id.iv_bus_out_line_count;
      TextView ivBusOutLineCount = ViewBindings.findChildViewById(rootView, id);
      if (ivBusOutLineCount == null) {
        break missingId;
      }

      id = R.id.iv_laba;
      ImageView ivLaba = ViewBindings.findChildViewById(rootView, id);
      if (ivLaba == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_left_line;
      LinearLayout llLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLine == null) {
        break missingId;
      }

      id = R.id.ll_right_line;
      LinearLayout llRightLine = ViewBindings.findChildViewById(rootView, id);
      if (llRightLine == null) {
        break missingId;
      }

      id = R.id.ll_small_station;
      LinearLayout llSmallStation = ViewBindings.findChildViewById(rootView, id);
      if (llSmallStation == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it is cast rather than searched for; a root that is not
      // a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.small_station_left_view;
      View smallStationLeftView = ViewBindings.findChildViewById(rootView, id);
      if (smallStationLeftView == null) {
        break missingId;
      }

      id = R.id.small_station_right_view;
      View smallStationRightView = ViewBindings.findChildViewById(rootView, id);
      if (smallStationRightView == null) {
        break missingId;
      }

      // The id and the variable name differ: R.id.station_name feeds stationName1.
      id = R.id.station_name;
      StationNameView stationName1 = ViewBindings.findChildViewById(rootView, id);
      if (stationName1 == null) {
        break missingId;
      }

      id = R.id.station_no;
      ImageView stationNo = ViewBindings.findChildViewById(rootView, id);
      if (stationNo == null) {
        break missingId;
      }

      id = R.id.station_no_small;
      ImageView stationNoSmall = ViewBindings.findChildViewById(rootView, id);
      if (stationNoSmall == null) {
        break missingId;
      }

      id = R.id.tv_bypass;
      TextView tvBypass = ViewBindings.findChildViewById(rootView, id);
      if (tvBypass == null) {
        break missingId;
      }

      id = R.id.tv_near_to_me;
      TextView tvNearToMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNearToMe == null) {
        break missingId;
      }

      id = R.id.tv_station_no;
      TextView tvStationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNo == null) {
        break missingId;
      }

      // rootView is cast a second time for root, so root and rootLayout end up as one object.
      return new AdapterNewBuswaitresultBinding((RelativeLayout) rootView, ivBus, ivBus2,
          ivBusOnlineCount, ivBusOutLineCount, ivLaba, llFont, llLeftLine, llRightLine,
          llSmallStation, rootLayout, smallStationLeftView, smallStationRightView, stationName1,
          stationNo, stationNoSmall, tvBypass, tvNearToMe, tvStationNo);
    }
    // Reached only by a break, and only after id was set to the lookup that failed;
    // getResourceName turns that number into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
