/*
 * Binds 23 required child views of the activity_carpool_order_detail_layout resource, and its
 * RelativeLayout root, to typed fields. These are seventeen TextViews, four LinearLayouts, a
 * calendar widget from the com.haibin.calendarview library and a nested title binding. inflate
 * creates the tree from that resource and delegates to bind, which also accepts a tree built
 * elsewhere. bind checks each ID in turn and wraps the title view in its own binding. It builds
 * the object through the private constructor only when nothing is missing.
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

import com.haibin.calendarview.CalendarView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

public final class ActivityCarpoolOrderDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnReturnLayout;

  /**
   * Declared with the CalendarView imported from com.haibin.calendarview, not
   * android.widget.CalendarView. The view under R.id.calendarView in the XML must be that class;
   * any other class there fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Stores the binding built from the main_title_layout view, so title children are reached
   * through this nested object rather than by further lookups.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout serviceamountPriceLayout;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final TextView tvMonty;

  @NonNull
  public final TextView tvOrderBuyType;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderDownStationName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderLineType;

  @NonNull
  public final TextView tvOrderPayPrice;

  @NonNull
  public final TextView tvOrderPersonNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderReturnPrice;

  @NonNull
  public final TextView tvOrderServiceamountPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderUpStationName;

  @NonNull
  public final TextView tvOrderVoteType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundTip;

  /**
   * Arguments arrive in the exact order written at the call in bind. Seventeen of them are
   * TextViews, so a transposed pair would compile cleanly yet, for instance, put the
   * tv_order_price view into the tvPay field.
   */
  private ActivityCarpoolOrderDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnReturnLayout,
      @NonNull CalendarView calendarView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout serviceamountPriceLayout, @NonNull LinearLayout sureBtnLayout,
      @NonNull TextView tvMonty, @NonNull TextView tvOrderBuyType,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderDownStationName,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderLineType,
      @NonNull TextView tvOrderPayPrice, @NonNull TextView tvOrderPersonNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderReturnPrice,
      @NonNull TextView tvOrderServiceamountPrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderUpStationName, @NonNull TextView tvOrderVoteType,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvRefundTip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnReturnLayout = btnReturnLayout;
    this.calendarView = calendarView;
    this.mainTitleLayout = mainTitleLayout;
    this.serviceamountPriceLayout = serviceamountPriceLayout;
    this.sureBtnLayout = sureBtnLayout;
    this.tvMonty = tvMonty;
    this.tvOrderBuyType = tvOrderBuyType;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderDownStationName = tvOrderDownStationName;
    this.tvOrderId = tvOrderId;
    this.tvOrderLineType = tvOrderLineType;
    this.tvOrderPayPrice = tvOrderPayPrice;
    this.tvOrderPersonNum = tvOrderPersonNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderReturnPrice = tvOrderReturnPrice;
    this.tvOrderServiceamountPrice = tvOrderServiceamountPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderUpStationName = tvOrderUpStationName;
    this.tvOrderVoteType = tvOrderVoteType;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRefundTip = tvRefundTip;
  }

  /**
   * Returns the same view bind received, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarpoolOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes are ignored and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarpoolOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated against parent only to resolve the root's layout params, never
    // attached by the inflater. Attaching happens in the addView below, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_carpool_order_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarpoolOrderDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this labeled block with id left at the failing ID. Lookups run
    // in alphabetical order of ID name, so if both tv_order_id and tv_pay are absent, id is
    // R.id.tv_order_id on exit and tv_pay is never searched.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_return_layout;
      LinearLayout btnReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Only the nested binding made from the found View is kept; the raw View is not stored in
      // any field.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.serviceamount_price_layout;
      LinearLayout serviceamountPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceamountPriceLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      id = R.id.tv_monty;
      TextView tvMonty = ViewBindings.findChildViewById(rootView, id);
      if (tvMonty == null) {
        break missingId;
      }

      id = R.id.tv_order_buy_type;
      TextView tvOrderBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBuyType == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_down_station_name;
      TextView tvOrderDownStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDownStationName == null) {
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

      id = R.id.tv_order_pay_price;
      TextView tvOrderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_person_num;
      TextView tvOrderPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_return_price;
      TextView tvOrderReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_serviceamount_price;
      TextView tvOrderServiceamountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServiceamountPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_up_station_name;
      TextView tvOrderUpStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUpStationName == null) {
        break missingId;
      }

      id = R.id.tv_order_vote_type;
      TextView tvOrderVoteType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderVoteType == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Last lookup in the chain; once it passes, every one of the 23 required views has been
      // found.
      id = R.id.tv_refund_tip;
      TextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. The cast requires the root to be a
      // RelativeLayout, so a root of another type fails here with ClassCastException, not with the
      // missing-view message.
      return new ActivityCarpoolOrderDetailLayoutBinding((RelativeLayout) rootView, bottomLayout,
          btnReturnLayout, calendarView, binding_mainTitleLayout, serviceamountPriceLayout,
          sureBtnLayout, tvMonty, tvOrderBuyType, tvOrderCreateTime, tvOrderDownStationName,
          tvOrderId, tvOrderLineType, tvOrderPayPrice, tvOrderPersonNum, tvOrderPrice,
          tvOrderReturnPrice, tvOrderServiceamountPrice, tvOrderStatus, tvOrderUpStationName,
          tvOrderVoteType, tvPay, tvPrice, tvRefundTip);
    }
    // Converts id to its package-qualified resource name for the message. Throwing instead of
    // returning ensures no binding with a null field ever reaches a caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
