/*
 * Binds the layout_sliding_drawer_carpool_join view tree to twenty-two final child-view fields
 * plus the private root. These cover station, date and time texts, price texts, a ride count with
 * minus and plus image views, a check box and an agreement text. inflate builds the tree and
 * passes its root to bind, which resolves each child by id in a fixed order, stops at the first
 * one that is absent and throws, so no instance exists with a missing field. The instance only
 * holds references and adds no listeners or state of its own.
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

public final class LayoutSlidingDrawerCarpoolJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * agreeServiceLayout is the only RelativeLayout field; the root itself is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final TextView carpoolDateView;

  @NonNull
  public final TextView carpoolDistanceTimeView;

  @NonNull
  public final TextView carpoolTimeView;

  /**
   * okCheckBox is the only CheckBox among the bound views and is found by the ckb_ok id.
   */
  @NonNull
  public final CheckBox okCheckBox;

  @NonNull
  public final TextView discountPriceView;

  @NonNull
  public final TextView endStationView;

  @NonNull
  public final ImageView selectDataRightIcon;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView rideCountsView;

  @NonNull
  public final ImageView rideLeftIcon;

  /**
   * The minus and plus controls are ImageViews, not Buttons, and are bound from the ride_minus_btn
   * and ride_plus_btn ids.
   */
  @NonNull
  public final ImageView rideMinusButton;

  @NonNull
  public final ImageView ridePlusButton;

  /**
   * rideRightView, selectDataLayout and startPoiRightView are LinearLayout groups, not text views,
   * and are typed as such so callers can use LinearLayout methods on them without a cast.
   */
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
  public final TextView personNumView;

  /**
   * Takes all twenty-two children in the same order that bind looks them up, which is alphabetical
   * by id name; adding a view means keeping the field, the parameter, the assignment and the
   * lookup in bind in step.
   */
  private LayoutSlidingDrawerCarpoolJoinBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull TextView carpoolDateView,
      @NonNull TextView carpoolDistanceTimeView, @NonNull TextView carpoolTimeView,
      @NonNull CheckBox okCheckBox, @NonNull TextView discountPriceView,
      @NonNull TextView endStationView, @NonNull ImageView selectDataRightIcon,
      @NonNull TextView originalPriceView, @NonNull TextView registerServiceAgreement,
      @NonNull TextView rideCountsView, @NonNull ImageView rideLeftIcon,
      @NonNull ImageView rideMinusButton, @NonNull ImageView ridePlusButton,
      @NonNull LinearLayout rideRightView, @NonNull LinearLayout selectDataLayout,
      @NonNull TextView selectDataType, @NonNull LinearLayout startPoiRightView,
      @NonNull TextView startStationView, @NonNull TextView tipsCarpoolCountsMinView,
      @NonNull TextView totalPriceView, @NonNull TextView personNumView) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.carpoolDateView = carpoolDateView;
    this.carpoolDistanceTimeView = carpoolDistanceTimeView;
    this.carpoolTimeView = carpoolTimeView;
    this.okCheckBox = okCheckBox;
    this.discountPriceView = discountPriceView;
    this.endStationView = endStationView;
    this.selectDataRightIcon = selectDataRightIcon;
    this.originalPriceView = originalPriceView;
    this.registerServiceAgreement = registerServiceAgreement;
    this.rideCountsView = rideCountsView;
    this.rideLeftIcon = rideLeftIcon;
    this.rideMinusButton = rideMinusButton;
    this.ridePlusButton = ridePlusButton;
    this.rideRightView = rideRightView;
    this.selectDataLayout = selectDataLayout;
    this.selectDataType = selectDataType;
    this.startPoiRightView = startPoiRightView;
    this.startStationView = startStationView;
    this.tipsCarpoolCountsMinView = tipsCarpoolCountsMinView;
    this.totalPriceView = totalPriceView;
    this.personNumView = personNumView;
  }

  /**
   * Returns the LinearLayout root, a narrower type than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingDrawerCarpoolJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingDrawerCarpoolJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, since attach is passed as
    // false; the addView below attaches the view when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sliding_drawer_carpool_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingDrawerCarpoolJoinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each step sets id before searching so that the error below can name the view that failed.
      // The checks go from agree_service_layout through tv_person_num in alphabetical order, and
      // the first null ends the block without looking at the rest.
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

      // The id ckb_ok sorts between carpool_time_view and discount_price_view, which is why the
      // check box is looked up fifth.
      id = R.id.ckb_ok;
      CheckBox okCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (okCheckBox == null) {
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

      // The field name selectDataRightIcon differs from its id iv_select_data_right; the error
      // message and the layout use the id.
      id = R.id.iv_select_data_right;
      ImageView selectDataRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectDataRightIcon == null) {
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
      ImageView rideMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (rideMinusButton == null) {
        break missingId;
      }

      id = R.id.ride_plus_btn;
      ImageView ridePlusButton = ViewBindings.findChildViewById(rootView, id);
      if (ridePlusButton == null) {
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

      // If only tv_person_num is missing, all twenty-one earlier lookups still run before the
      // throw.
      id = R.id.tv_person_num;
      TextView personNumView = ViewBindings.findChildViewById(rootView, id);
      if (personNumView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // that contains every child still throws ClassCastException.
      return new LayoutSlidingDrawerCarpoolJoinBinding((LinearLayout) rootView, agreeServiceLayout,
          carpoolDateView, carpoolDistanceTimeView, carpoolTimeView, okCheckBox, discountPriceView,
          endStationView, selectDataRightIcon, originalPriceView, registerServiceAgreement,
          rideCountsView, rideLeftIcon, rideMinusButton, ridePlusButton, rideRightView,
          selectDataLayout, selectDataType, startPoiRightView, startStationView,
          tipsCarpoolCountsMinView, totalPriceView, personNumView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // original_price_view gives a message ending in id/original_price_view after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
