/*
 * Binds the activity_charge_news_detail_new layout: a data container, two included sub-layouts
 * (error and title) and eight TextViews become final fields. Either inflate path ends in bind,
 * which finds the views in a fixed order and throws a NullPointerException naming the first absent
 * id. Because of this, no binding is ever returned with some views filled in and others missing.
 * The included views are each wrapped in their own binding, so their children are reached through
 * errorLayout and titleLayout.
 */
package com.belmedor.chargenew.databinding;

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
import com.belmedor.chargenew.R;

/**
 * Holds direct references to the views of one inflated tree, so reading a field needs no lookup by
 * id.
 */
public final class ActivityChargeNewsDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Wraps the view with id error_layout; its own children are reached through this nested binding.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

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

  private ActivityChargeNewsDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding titleLayout, @NonNull TextView tvBranchName,
      @NonNull TextView tvChargeName, @NonNull TextView tvChargeValue, @NonNull TextView tvLength,
      @NonNull TextView tvOrderId, @NonNull TextView tvPrice, @NonNull TextView tvStartTime,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.errorLayout = errorLayout;
    this.titleLayout = titleLayout;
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
  public static ActivityChargeNewsDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeNewsDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens by hand below, so the layout is
    // never added twice.
    View root = inflater.inflate(R.layout.activity_charge_news_detail_new, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeNewsDetailNewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // For example, if tv_length is absent while every view before it exists, control jumps here
    // with id equal to R.id.tv_length, and that resource is named in the exception.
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
      // The nested bind can throw on its own if the included layout lacks its required views, so
      // the reported id may belong inside the include.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityChargeNewsDetailNewBinding((LinearLayout) rootView, dataLayout,
          binding_errorLayout, binding_titleLayout, tvBranchName, tvChargeName, tvChargeValue,
          tvLength, tvOrderId, tvPrice, tvStartTime, tvStationName);
    }
    // getResourceName gives the id in its package:type/name form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
