/*
 * Gives typed access to the eleven children of the list_item_refund_list_layout row: a KCalendar,
 * nine text views for refund figures and dates, and two image buttons for previous and next month.
 * inflate builds the tree and delegates to bind. bind resolves each child by id in a fixed order
 * and passes them to the private constructor. All fields are final and set once, so a binding
 * belongs to a single root.
 */
package com.belmedor.netcar.databinding;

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

import com.belmedor.base.widget.KCalendar;
import com.belmedor.netcar.R;

public final class ListItemRefundListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as KCalendar, so the layout must declare that class under R.id.calendar.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KCalendar calendar;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView refundDayNumber;

  /**
   * The refund text fields drop the item_tv_ prefix that their ids carry. For example,
   * refundFeeDetail is found under R.id.item_tv_refund_fee_detail.
   */
  @NonNull
  public final TextView refundFeeDetail;

  @NonNull
  public final TextView refundFeeMoney;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundNumber;

  @NonNull
  public final TextView refundPayMoney;

  @NonNull
  public final TextView refundType;

  /**
   * The month buttons are ImageViews bound to last_month_btn and next_month_btn. They are the last
   * two lookups in bind, so they are only searched once the calendar and all text views have been
   * found.
   */
  @NonNull
  public final ImageView lastMonthButton;

  @NonNull
  public final ImageView nextMonthButton;

  private ListItemRefundListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull KCalendar calendar, @NonNull TextView dateInfo, @NonNull TextView refundDayNumber,
      @NonNull TextView refundFeeDetail, @NonNull TextView refundFeeMoney,
      @NonNull TextView refundMoney, @NonNull TextView refundNumber,
      @NonNull TextView refundPayMoney, @NonNull TextView refundType,
      @NonNull ImageView lastMonthButton, @NonNull ImageView nextMonthButton) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateInfo = dateInfo;
    this.refundDayNumber = refundDayNumber;
    this.refundFeeDetail = refundFeeDetail;
    this.refundFeeMoney = refundFeeMoney;
    this.refundMoney = refundMoney;
    this.refundNumber = refundNumber;
    this.refundPayMoney = refundPayMoney;
    this.refundType = refundType;
    this.lastMonthButton = lastMonthButton;
    this.nextMonthButton = nextMonthButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRefundListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is returned unattached and without parent layout
    // params. The caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRefundListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that root is the row itself, which bind casts and
    // searches. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.list_item_refund_list_layout, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRefundListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup jumps past the constructor with id naming the view that was not found.
    // Finishing all eleven lookups reaches the return.
    missingId: {
      id = R.id.calendar;
      KCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.date_info;
      TextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      // Ids from here through item_tv_refund_type use the item_tv_ prefix, while the fields omit
      // it.
      id = R.id.item_tv_refund_day_number;
      TextView refundDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (refundDayNumber == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_fee_detail;
      TextView refundFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (refundFeeDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_fee_money;
      TextView refundFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundFeeMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_money;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_number;
      TextView refundNumber = ViewBindings.findChildViewById(rootView, id);
      if (refundNumber == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_pay_money;
      TextView refundPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundPayMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_refund_type;
      TextView refundType = ViewBindings.findChildViewById(rootView, id);
      if (refundType == null) {
        break missingId;
      }

      id = R.id.last_month_btn;
      ImageView lastMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthButton == null) {
        break missingId;
      }

      id = R.id.next_month_btn;
      ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other type throws
      // ClassCastException here even when all eleven children exist.
      return new ListItemRefundListLayoutBinding((LinearLayout) rootView, calendar, dateInfo,
          refundDayNumber, refundFeeDetail, refundFeeMoney, refundMoney, refundNumber,
          refundPayMoney, refundType, lastMonthButton, nextMonthButton);
    }
    // For example, if calendar and date_info are found but item_tv_refund_day_number is absent, id
    // still holds that id and the exception reports its resource name. The remaining eight views,
    // including both month buttons, are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
