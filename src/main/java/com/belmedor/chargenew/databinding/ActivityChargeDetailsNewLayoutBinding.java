/*
 * Ties the charge details layout to typed references: a fragment container, a favorite image,
 * picture views, a pull-to-refresh scroll view, a radio group with two buttons, a BaseRatingBar, a
 * tag container, eight text views and the included title binding. inflate builds
 * R.layout.activity_charge_details_new_layout and passes the root to bind. bind checks nineteen
 * ids in a fixed order, and the private constructor receives all nineteen results plus the root. A
 * single absent view makes bind throw a NullPointerException naming it, so no partly filled
 * binding is returned.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

public final class ActivityChargeDetailsNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found by id; this binding only holds it and places nothing in it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Nested binding for the included title layout; unlike the other fields it wraps the included
   * root rather than being the view itself.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final ImageView picView;

  /**
   * Typed as the pull-to-refresh scroll view class, so the layout must declare that class under
   * pull_scrollview.
   */
  @NonNull
  public final PullToRefreshScrollView pullScrollview;

  @NonNull
  public final RadioButton radioChargeStationDetails;

  @NonNull
  public final RadioButton radioChargeTerminal;

  /**
   * Held apart from its two buttons; each of the three is looked up from the root by its own id.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Found under R.id.simpleRatingBar; like R.id.radioGroup, this id keeps camelCase rather than
   * the underscore form of the other ids.
   */
  @NonNull
  public final BaseRatingBar simpleRatingBar;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargingStationName;

  /**
   * Four count fields with matching ids; each is a separate lookup, and any one missing aborts the
   * whole bind.
   */
  @NonNull
  public final TextView tvDetailFastAllNumber;

  @NonNull
  public final TextView tvDetailFastIdleNumber;

  @NonNull
  public final TextView tvDetailFlowAllNumber;

  @NonNull
  public final TextView tvDetailFlowIdleNumber;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNearStation;

  /**
   * Argument order must match the call in bind exactly; several neighbours share the type TextView
   * or RadioButton, so a swap would still compile and quietly bind the wrong views.
   */
  private ActivityChargeDetailsNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivFavorite,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout picLayout,
      @NonNull ImageView picView, @NonNull PullToRefreshScrollView pullScrollview,
      @NonNull RadioButton radioChargeStationDetails, @NonNull RadioButton radioChargeTerminal,
      @NonNull RadioGroup radioGroup, @NonNull BaseRatingBar simpleRatingBar,
      @NonNull LinearLayout tagLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvChargingStationName, @NonNull TextView tvDetailFastAllNumber,
      @NonNull TextView tvDetailFastIdleNumber, @NonNull TextView tvDetailFlowAllNumber,
      @NonNull TextView tvDetailFlowIdleNumber, @NonNull TextView tvDistance,
      @NonNull TextView tvNearStation) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivFavorite = ivFavorite;
    this.mainTitleLayout = mainTitleLayout;
    this.picLayout = picLayout;
    this.picView = picView;
    this.pullScrollview = pullScrollview;
    this.radioChargeStationDetails = radioChargeStationDetails;
    this.radioChargeTerminal = radioChargeTerminal;
    this.radioGroup = radioGroup;
    this.simpleRatingBar = simpleRatingBar;
    this.tagLayout = tagLayout;
    this.tvAddress = tvAddress;
    this.tvChargingStationName = tvChargingStationName;
    this.tvDetailFastAllNumber = tvDetailFastAllNumber;
    this.tvDetailFastIdleNumber = tvDetailFastIdleNumber;
    this.tvDetailFlowAllNumber = tvDetailFlowAllNumber;
    this.tvDetailFlowIdleNumber = tvDetailFlowIdleNumber;
    this.tvDistance = tvDistance;
    this.tvNearStation = tvNearStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, never in the inflater, so bind always sees the
    // inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charge_details_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeDetailsNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed; if tv_distance and tv_near_station were both missing, the
    // break happens at tv_distance and the message names it.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title layout is bound third, so a view missing inside it throws from
      // ActivityTitleLayoutBinding.bind before pic_layout or any later id is checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pic_layout;
      LinearLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.pic_view;
      ImageView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.pull_scrollview;
      PullToRefreshScrollView pullScrollview = ViewBindings.findChildViewById(rootView, id);
      if (pullScrollview == null) {
        break missingId;
      }

      id = R.id.radio_charge_station_details;
      RadioButton radioChargeStationDetails = ViewBindings.findChildViewById(rootView, id);
      if (radioChargeStationDetails == null) {
        break missingId;
      }

      id = R.id.radio_charge_terminal;
      RadioButton radioChargeTerminal = ViewBindings.findChildViewById(rootView, id);
      if (radioChargeTerminal == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      // The lookup's result is cast to BaseRatingBar on assignment; a view of another class under
      // this id throws ClassCastException here instead of breaking out.
      BaseRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_name;
      TextView tvChargingStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationName == null) {
        break missingId;
      }

      id = R.id.tv_detail_fast_all_number;
      TextView tvDetailFastAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFastAllNumber == null) {
        break missingId;
      }

      id = R.id.tv_detail_fast_idle_number;
      TextView tvDetailFastIdleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFastIdleNumber == null) {
        break missingId;
      }

      id = R.id.tv_detail_flow_all_number;
      TextView tvDetailFlowAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFlowAllNumber == null) {
        break missingId;
      }

      id = R.id.tv_detail_flow_idle_number;
      TextView tvDetailFlowIdleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFlowIdleNumber == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_near_station;
      TextView tvNearStation = ViewBindings.findChildViewById(rootView, id);
      if (tvNearStation == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast still needs the root to be a
      // LinearLayout.
      return new ActivityChargeDetailsNewLayoutBinding((LinearLayout) rootView, fragmentContainer,
          ivFavorite, binding_mainTitleLayout, picLayout, picView, pullScrollview,
          radioChargeStationDetails, radioChargeTerminal, radioGroup, simpleRatingBar, tagLayout,
          tvAddress, tvChargingStationName, tvDetailFastAllNumber, tvDetailFastIdleNumber,
          tvDetailFlowAllNumber, tvDetailFlowIdleNumber, tvDistance, tvNearStation);
    }
    // getResourceName turns id into its entry name, e.g. a message ending in id/tv_near_station
    // when that text view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
