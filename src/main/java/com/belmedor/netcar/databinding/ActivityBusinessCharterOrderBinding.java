/*
 * Binds the activity_business_charter_order resource to typed references for its 22 required
 * children plus the RelativeLayout root. Either inflate overload builds the tree and passes its
 * root to bind. bind searches beneath that root for each id in turn, wraps the included title bar
 * in an ActivityTitleLayoutBinding, and hands everything to the private constructor. A finished
 * binding only holds these final references. A layout lacking any listed id makes bind throw, so
 * callers never see a binding with null fields.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

public final class ActivityBusinessCharterOrderBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView endPoiView;

  /**
   * Nested binding for the included title bar; its children are resolved by
   * ActivityTitleLayoutBinding.bind, not by this class.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout returnTimeLayout;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final TextView tvCanclePay;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderLineType;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvYuMoney;

  /**
   * The constructor is private, so bind, which has already null-checked every argument, is the
   * only place instances are created. Arguments follow the same alphabetical field order as the
   * lookups.
   */
  private ActivityBusinessCharterOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView endPoiView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout payLayout,
      @NonNull LinearLayout returnTimeLayout, @NonNull TextView startPoiView,
      @NonNull LinearLayout sureBtnLayout, @NonNull TextView tvCanclePay,
      @NonNull TextView tvCarType, @NonNull TextView tvDistance,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderLineType, @NonNull TextView tvOrderType, @NonNull TextView tvPay,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPrice, @NonNull TextView tvReservationTime,
      @NonNull TextView tvReturnTime, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView tvYuMoney) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.endPoiView = endPoiView;
    this.mainTitleLayout = mainTitleLayout;
    this.payLayout = payLayout;
    this.returnTimeLayout = returnTimeLayout;
    this.startPoiView = startPoiView;
    this.sureBtnLayout = sureBtnLayout;
    this.tvCanclePay = tvCanclePay;
    this.tvCarType = tvCarType;
    this.tvDistance = tvDistance;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderId = tvOrderId;
    this.tvOrderLineType = tvOrderLineType;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvPrice = tvPrice;
    this.tvReservationTime = tvReservationTime;
    this.tvReturnTime = tvReturnTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvYuMoney = tvYuMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCharterOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCharterOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root rather than the parent.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_business_charter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCharterOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search for into id before breaking on null, so the
    // error path after this block can report exactly which view was missing. The first absent id
    // in this alphabetical sequence is the one reported.
    missingId: {
      // bottom_layout is also looked up by ActivityCarpoolJoinLayoutBinding. Each search is
      // confined to the rootView passed in, so the shared id only matters within one tree, where a
      // single match is bound.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      // The title bar is found as a plain View and only then wrapped. Any exception thrown by
      // ActivityTitleLayoutBinding.bind escapes before pay_layout and the later ids are searched.
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.return_time_layout;
      LinearLayout returnTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      // The id keeps the resource spelling tv_cancle_pay, and the field tvCanclePay mirrors it.
      id = R.id.tv_cancle_pay;
      TextView tvCanclePay = ViewBindings.findChildViewById(rootView, id);
      if (tvCanclePay == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_line_type;
      TextView tvOrderLineType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLineType == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // tv_yu_money is the last lookup; reaching the return below means all 22 children were
      // found.
      id = R.id.tv_yu_money;
      TextView tvYuMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYuMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type fails
      // with ClassCastException.
      return new ActivityBusinessCharterOrderBinding((RelativeLayout) rootView, bottomLayout,
          endPoiView, binding_mainTitleLayout, payLayout, returnTimeLayout, startPoiView,
          sureBtnLayout, tvCanclePay, tvCarType, tvDistance, tvOrderCreateTime, tvOrderId,
          tvOrderLineType, tvOrderType, tvPay, tvPayMoney, tvPrice, tvReservationTime,
          tvReturnTime, tvUserName, tvUserPhone, tvYuMoney);
    }
    // The id left by the failed step becomes a full package:type/entry name, so a missing tv_pay
    // gives a message ending in id/tv_pay. NullPointerException is thrown even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
