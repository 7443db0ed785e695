/*
 * Maps the charge news detail screen's layout to typed references. The LinearLayout root carries a
 * data container, two nested bindings (an error layout and a title layout) and eight text fields.
 * inflate builds the tree from the layout resource and passes it to bind. bind resolves the
 * children in alphabetical order of id name and wraps the two included layouts in their own
 * bindings. The first missing id stops bind with a NullPointerException naming it, so a returned
 * binding always has every field filled.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityChargeNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Nested binding for the included error layout. It sits beside dataLayout in the same root, so
   * callers reach both through this object.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  /**
   * Nested binding for the included title layout, built in bind from the view under
   * main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final TextView tvChargeValue;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private; only bind calls it. Eight parameters are TextViews, so only argument order keeps each
   * text view tied to its own field.
   */
  private ActivityChargeNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvBranchName,
      @NonNull TextView tvChargeName, @NonNull TextView tvChargeValue, @NonNull TextView tvLength,
      @NonNull TextView tvOrderId, @NonNull TextView tvPrice, @NonNull TextView tvStartTime,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvBranchName = tvBranchName;
    this.tvChargeName = tvChargeName;
    this.tvChargeValue = tvChargeValue;
    this.tvLength = tvLength;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charge_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeNewsDetailBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id is missing.
    int id;
    // Each step sets id before searching, so after a break id names the view that failed. Lookups
    // stop at the first miss, and the alphabetical order decides which of several missing views is
    // reported.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Reached only after data_layout was found. The included error view is wrapped by its own
      // binding's bind before the title lookup runs.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title binding is built only after the error binding, so a missing error layout stops
      // bind before the title is examined.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_charge_name;
      TextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tv_charge_value;
      TextView tvChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. The arguments must follow the
      // constructor's parameter order, since the text views share one type.
      return new ActivityChargeNewsDetailBinding((LinearLayout) rootView, dataLayout,
          binding_errorLayout, binding_mainTitleLayout, tvBranchName, tvChargeName, tvChargeValue,
          tvLength, tvOrderId, tvPrice, tvStartTime, tvStationName);
    }
    // Example: if tv_price and tv_station_name are both absent, the break happens at tv_price
    // after seven successful lookups. Only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
