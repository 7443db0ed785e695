/*
 * Gives typed access to the views of the layout_sliding_drawer_carpool_join_temp layout, a
 * LinearLayout root with twenty-one views found by ID. Callers either inflate the layout through
 * one of the inflate methods, both of which end in bind, or pass an already inflated tree straight
 * to bind. bind looks up each required view in a fixed order. It either builds the binding with
 * all of them or throws on the first one that is absent, so a returned instance never holds a null
 * view.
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

import com.belmedor.netcar.R;

/**
 * Immutable holder: every field is final and set once in the private constructor, so the static
 * inflate and bind methods are the only ways to get an instance.
 */
public final class LayoutSlidingDrawerCarpoolJoinTempBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final TextView carpoolDateView;

  @NonNull
  public final TextView carpoolDistanceTimeView;

  @NonNull
  public final TextView carpoolTimeView;

  /**
   * Only field typed as CheckBox here, so isChecked and setChecked are available directly;
   * rideMinusBtn and ridePlusBtn are typed as ImageView.
   */
  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final TextView discountPriceView;

  @NonNull
  public final TextView endStationView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView rideCountsView;

  @NonNull
  public final ImageView rideLeftIcon;

  @NonNull
  public final ImageView rideMinusBtn;

  @NonNull
  public final ImageView ridePlusBtn;

  @NonNull
  public final LinearLayout rideRightView;

  @NonNull
  public final LinearLayout selectDataLayout;

  @NonNull
  public final TextView selectDataType;

  @NonNull
  public final LinearLayout startPoiRightView;

  @NonNull
  public final TextView startStationView;

  @NonNull
  public final TextView tipsCarpoolCountsMinView;

  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final TextView tvPersonNum;

  /**
   * Called only from bind, after every lookup has succeeded. The argument order matches the field
   * order, and many arguments share the TextView type, so swapping two would still compile and
   * bind the wrong view.
   */
  private LayoutSlidingDrawerCarpoolJoinTempBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull TextView carpoolDateView,
      @NonNull TextView carpoolDistanceTimeView, @NonNull TextView carpoolTimeView,
      @NonNull CheckBox ckbOk, @NonNull TextView discountPriceView, @NonNull TextView endStationView,
      @NonNull TextView originalPriceView, @NonNull TextView registerServiceAgreement,
      @NonNull TextView rideCountsView, @NonNull ImageView rideLeftIcon,
      @NonNull ImageView rideMinusBtn, @NonNull ImageView ridePlusBtn,
      @NonNull LinearLayout rideRightView, @NonNull LinearLayout selectDataLayout,
      @NonNull TextView selectDataType, @NonNull LinearLayout startPoiRightView,
      @NonNull TextView startStationView, @NonNull TextView tipsCarpoolCountsMinView,
      @NonNull TextView totalPriceView, @NonNull TextView tvPersonNum) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.carpoolDateView = carpoolDateView;
    this.carpoolDistanceTimeView = carpoolDistanceTimeView;
    this.carpoolTimeView = carpoolTimeView;
    this.ckbOk = ckbOk;
    this.discountPriceView = discountPriceView;
    this.endStationView = endStationView;
    this.originalPriceView = originalPriceView;
    this.registerServiceAgreement = registerServiceAgreement;
    this.rideCountsView = rideCountsView;
    this.rideLeftIcon = rideLeftIcon;
    this.rideMinusBtn = rideMinusBtn;
    this.ridePlusBtn = ridePlusBtn;
    this.rideRightView = rideRightView;
    this.selectDataLayout = selectDataLayout;
    this.selectDataType = selectDataType;
    this.startPoiRightView = startPoiRightView;
    this.startStationView = startStationView;
    this.tipsCarpoolCountsMinView = tipsCarpoolCountsMinView;
    this.totalPriceView = totalPriceView;
    this.tvPersonNum = tvPersonNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutSlidingDrawerCarpoolJoinTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static LayoutSlidingDrawerCarpoolJoinTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; passing parent still lets the inflater build the root's layout params for that
    // container.
    View root = inflater.inflate(R.layout.layout_sliding_drawer_carpool_join_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingDrawerCarpoolJoinTempBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the ID that failed.
    int id;
    // The labeled block is the single failure exit: each null lookup breaks out to the throw at
    // the end, while success returns from inside.
    missingId: {
      // Lookups stop at the first absent view; if both ckb_ok and tv_person_num were missing, only
      // ckb_ok would be reported, because it is checked earlier.
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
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

      id = R.id.carpool_time_view;
      TextView carpoolTimeView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTimeView == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.discount_price_view;
      TextView discountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceView == null) {
        break missingId;
      }

      id = R.id.end_station_view;
      TextView endStationView = ViewBindings.findChildViewById(rootView, id);
      if (endStationView == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.ride_counts_view;
      TextView rideCountsView = ViewBindings.findChildViewById(rootView, id);
      if (rideCountsView == null) {
        break missingId;
      }

      id = R.id.ride_left_icon;
      ImageView rideLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (rideLeftIcon == null) {
        break missingId;
      }

      id = R.id.ride_minus_btn;
      ImageView rideMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (rideMinusBtn == null) {
        break missingId;
      }

      id = R.id.ride_plus_btn;
      ImageView ridePlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (ridePlusBtn == null) {
        break missingId;
      }

      id = R.id.ride_right_view;
      LinearLayout rideRightView = ViewBindings.findChildViewById(rootView, id);
      if (rideRightView == null) {
        break missingId;
      }

      id = R.id.select_data_layout;
      LinearLayout selectDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDataLayout == null) {
        break missingId;
      }

      id = R.id.select_data_type;
      TextView selectDataType = ViewBindings.findChildViewById(rootView, id);
      if (selectDataType == null) {
        break missingId;
      }

      id = R.id.start_poi_right_view;
      LinearLayout startPoiRightView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiRightView == null) {
        break missingId;
      }

      id = R.id.start_station_view;
      TextView startStationView = ViewBindings.findChildViewById(rootView, id);
      if (startStationView == null) {
        break missingId;
      }

      id = R.id.tips_carpool_counts_min_view;
      TextView tipsCarpoolCountsMinView = ViewBindings.findChildViewById(rootView, id);
      if (tipsCarpoolCountsMinView == null) {
        break missingId;
      }

      id = R.id.total_price_view;
      TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type fails here
      // with a ClassCastException, after all lookups have passed.
      return new LayoutSlidingDrawerCarpoolJoinTempBinding((LinearLayout) rootView,
          agreeServiceLayout, carpoolDateView, carpoolDistanceTimeView, carpoolTimeView, ckbOk,
          discountPriceView, endStationView, originalPriceView, registerServiceAgreement,
          rideCountsView, rideLeftIcon, rideMinusBtn, ridePlusBtn, rideRightView,
          selectDataLayout, selectDataType, startPoiRightView, startStationView,
          tipsCarpoolCountsMinView, totalPriceView, tvPersonNum);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, for example one
    // ending in id/ckb_ok, so the message points at the XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
