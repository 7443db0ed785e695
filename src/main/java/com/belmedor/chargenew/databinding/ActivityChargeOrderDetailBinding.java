/*
 * Binds the activity_charge_order_detail layout: containers, four ImageViews, an included title
 * layout and many TextViews become final fields of one binding. inflate builds the tree and passes
 * its root to bind. bind finds every view by id in a fixed order, wraps the include in an
 * ActivityTitleLayoutBinding and passes all results to the private constructor. If any view is
 * absent, bind throws a NullPointerException naming the first missing id, so callers either get
 * every field non-null or no binding at all.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

/**
 * Instances come only from bind, and every field is final, so a binding always refers to the
 * single tree it was built from.
 */
public final class ActivityChargeOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout discountLayout;

  /**
   * Found by id discount_price, a different view from tvServerDiscountPrice, which is found by id
   * server_discount_price.
   */
  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final LinearLayout dkLayout;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDk;

  @NonNull
  public final ImageView ivJf;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout jfLayout;

  /**
   * Wraps the view with id main_title_layout; its children are reached through this nested
   * binding.
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvChargeCar;

  @NonNull
  public final TextView tvChargeLong;

  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final TextView tvDkMoney;

  @NonNull
  public final TextView tvDkType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvJfMoney;

  @NonNull
  public final TextView tvJfType;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPowerNumber;

  /**
   * Filled from id server_discount_price, which, unlike most TextView ids here, has no tv_ prefix.
   */
  @NonNull
  public final TextView tvServerDiscountPrice;

  @NonNull
  public final TextView tvServerPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTruePayMoney;

  /**
   * Arguments bind by position, and most parameters are TextViews, so swapping two in the call in
   * bind would still compile yet attach each field to the wrong view.
   */
  private ActivityChargeOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout discountLayout,
      @NonNull TextView discountPrice, @NonNull LinearLayout dkLayout, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDk, @NonNull ImageView ivJf, @NonNull ImageView ivOrderType,
      @NonNull LinearLayout jfLayout, @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull TextView tvBranchName, @NonNull TextView tvChargeCar,
      @NonNull TextView tvChargeLong, @NonNull TextView tvChargeName, @NonNull TextView tvDkMoney,
      @NonNull TextView tvDkType, @NonNull TextView tvEndTime, @NonNull TextView tvJfMoney,
      @NonNull TextView tvJfType, @NonNull TextView tvOrderId, @NonNull TextView tvOrderType,
      @NonNull TextView tvPay, @NonNull TextView tvPayMoney, @NonNull TextView tvPowerNumber,
      @NonNull TextView tvServerDiscountPrice, @NonNull TextView tvServerPrice,
      @NonNull TextView tvStartTime, @NonNull TextView tvStationName,
      @NonNull TextView tvTruePayMoney) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.discountLayout = discountLayout;
    this.discountPrice = discountPrice;
    this.dkLayout = dkLayout;
    this.ivCopy = ivCopy;
    this.ivDk = ivDk;
    this.ivJf = ivJf;
    this.ivOrderType = ivOrderType;
    this.jfLayout = jfLayout;
    this.titleLayout = titleLayout;
    this.tvBranchName = tvBranchName;
    this.tvChargeCar = tvChargeCar;
    this.tvChargeLong = tvChargeLong;
    this.tvChargeName = tvChargeName;
    this.tvDkMoney = tvDkMoney;
    this.tvDkType = tvDkType;
    this.tvEndTime = tvEndTime;
    this.tvJfMoney = tvJfMoney;
    this.tvJfType = tvJfType;
    this.tvOrderId = tvOrderId;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvPowerNumber = tvPowerNumber;
    this.tvServerDiscountPrice = tvServerDiscountPrice;
    this.tvServerPrice = tvServerPrice;
    this.tvStartTime = tvStartTime;
    this.tvStationName = tvStationName;
    this.tvTruePayMoney = tvTruePayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens by hand below, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.activity_charge_order_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeOrderDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // missing, and control skips the return to reach the error path. The lookups run in order of
    // id name, so this order decides which view is reported when several are absent: if both
    // iv_copy and tv_pay are missing, only iv_copy is named.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.dk_layout;
      LinearLayout dkLayout = ViewBindings.findChildViewById(rootView, id);
      if (dkLayout == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_dk;
      ImageView ivDk = ViewBindings.findChildViewById(rootView, id);
      if (ivDk == null) {
        break missingId;
      }

      id = R.id.iv_jf;
      ImageView ivJf = ViewBindings.findChildViewById(rootView, id);
      if (ivJf == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.jf_layout;
      LinearLayout jfLayout = ViewBindings.findChildViewById(rootView, id);
      if (jfLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind may throw on its own if the included layout lacks its required views, so
      // the reported id can belong inside the include.
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      // Sorted by id name, server_discount_price is checked here, between main_title_layout and
      // tv_branch_name, not where its field sits in the constructor.
      id = R.id.server_discount_price;
      TextView serverDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (serverDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_charge_car;
      TextView tvChargeCar = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCar == null) {
        break missingId;
      }

      id = R.id.tv_charge_long;
      TextView tvChargeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLong == null) {
        break missingId;
      }

      id = R.id.tv_charge_name;
      TextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tv_dk_money;
      TextView tvDkMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDkMoney == null) {
        break missingId;
      }

      id = R.id.tv_dk_type;
      TextView tvDkType = ViewBindings.findChildViewById(rootView, id);
      if (tvDkType == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_jf_money;
      TextView tvJfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJfMoney == null) {
        break missingId;
      }

      id = R.id.tv_jf_type;
      TextView tvJfType = ViewBindings.findChildViewById(rootView, id);
      if (tvJfType == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_power_number;
      TextView tvPowerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerNumber == null) {
        break missingId;
      }

      id = R.id.tv_server_price;
      TextView tvServerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPrice == null) {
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

      id = R.id.tv_true_pay_money;
      TextView tvTruePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTruePayMoney == null) {
        break missingId;
      }

      // serverDiscountPrice goes in the slot after tvPowerNumber, matching the position of
      // tvServerDiscountPrice in the constructor rather than its lookup order. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityChargeOrderDetailBinding((LinearLayout) rootView, bottomLayout,
          discountLayout, discountPrice, dkLayout, ivCopy, ivDk, ivJf, ivOrderType, jfLayout,
          binding_titleLayout, tvBranchName, tvChargeCar, tvChargeLong,
          tvChargeName, tvDkMoney, tvDkType, tvEndTime, tvJfMoney, tvJfType, tvOrderId, tvOrderType,
          tvPay, tvPayMoney, tvPowerNumber, serverDiscountPrice, tvServerPrice, tvStartTime,
          tvStationName, tvTruePayMoney);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
