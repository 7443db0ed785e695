/*
 * Binds the activity_carcode_oder_detail layout to nineteen typed fields: text views, the row
 * containers that hold some of them, a free-section LinearLayout and a nested title binding.
 * Either inflate overload builds the view tree and passes it to bind, which resolves each id in a
 * fixed order. One missing view aborts the whole binding with an exception naming that id, so a
 * returned instance always has every field set. The fields never change after construction, so one
 * instance stays tied to one view tree.
 */
package com.belmedor.boardingcode.databinding;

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
import com.belmedor.boardingcode.R;

public final class ActivityCarcodeOderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The free-section container, found by the id free_layout, is the only LinearLayout among the
   * children; the row containers below are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout freeLayout;

  @NonNull
  public final TextView freeMessage;

  @NonNull
  public final TextView freeMoney;

  @NonNull
  public final TextView getOnBusNo;

  @NonNull
  public final TextView getOnLine;

  @NonNull
  public final TextView getOnOrder;

  @NonNull
  public final TextView getOnTime;

  /**
   * The id used for this row is layout_get_on_busno, which is the spelling the layout file must
   * carry.
   */
  @NonNull
  public final RelativeLayout layoutGetOnBusNo;

  @NonNull
  public final RelativeLayout layoutGetOnLine;

  @NonNull
  public final RelativeLayout layoutGetOnOrder;

  @NonNull
  public final RelativeLayout layoutGetOnTime;

  /**
   * Typed as RelativeLayout even though its id is ll_pay_money, so the layout must declare that id
   * on a RelativeLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPayMoney;

  /**
   * A nested binding for the included title area, built from the view with id main_title_layout
   * rather than stored as that raw view.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView tvFree;

  /**
   * Many parameters share the TextView type, so swapping two arguments here or in bind still
   * compiles but silently wires the wrong view to a field. Keep the order in step with the field
   * list.
   */
  private ActivityCarcodeOderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout freeLayout, @NonNull TextView freeMessage, @NonNull TextView freeMoney,
      @NonNull TextView getOnBusNo, @NonNull TextView getOnLine, @NonNull TextView getOnOrder,
      @NonNull TextView getOnTime, @NonNull RelativeLayout layoutGetOnBusNo,
      @NonNull RelativeLayout layoutGetOnLine, @NonNull RelativeLayout layoutGetOnOrder,
      @NonNull RelativeLayout layoutGetOnTime, @NonNull RelativeLayout llPayMoney,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView orderMoney,
      @NonNull TextView payMoney, @NonNull TextView payOrder, @NonNull TextView payStatus,
      @NonNull TextView payTime, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.freeLayout = freeLayout;
    this.freeMessage = freeMessage;
    this.freeMoney = freeMoney;
    this.getOnBusNo = getOnBusNo;
    this.getOnLine = getOnLine;
    this.getOnOrder = getOnOrder;
    this.getOnTime = getOnTime;
    this.layoutGetOnBusNo = layoutGetOnBusNo;
    this.layoutGetOnLine = layoutGetOnLine;
    this.layoutGetOnOrder = layoutGetOnOrder;
    this.layoutGetOnTime = layoutGetOnTime;
    this.llPayMoney = llPayMoney;
    this.mainTitleLayout = mainTitleLayout;
    this.orderMoney = orderMoney;
    this.payMoney = payMoney;
    this.payOrder = payOrder;
    this.payStatus = payStatus;
    this.payTime = payTime;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarcodeOderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the tree is built detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarcodeOderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater never attaches. The parent still supplies layout
    // parameters, and attachment happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_carcode_oder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarcodeOderDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Lookups run in alphabetical order of the id names, and that order decides which id is
    // reported when several are missing. For example, if both pay_time and free_money are absent,
    // free_money is checked first and is the one named.
    missingId: {
      id = R.id.free_layout;
      LinearLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.free_message;
      TextView freeMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeMessage == null) {
        break missingId;
      }

      id = R.id.free_money;
      TextView freeMoney = ViewBindings.findChildViewById(rootView, id);
      if (freeMoney == null) {
        break missingId;
      }

      id = R.id.get_on_bus_no;
      // findChildViewById returns whatever view carries the id. Assigning it to a TextView makes a
      // view of another type fail here with ClassCastException rather than the
      // NullPointerException below.
      TextView getOnBusNo = ViewBindings.findChildViewById(rootView, id);
      if (getOnBusNo == null) {
        break missingId;
      }

      id = R.id.get_on_line;
      TextView getOnLine = ViewBindings.findChildViewById(rootView, id);
      if (getOnLine == null) {
        break missingId;
      }

      id = R.id.get_on_order;
      TextView getOnOrder = ViewBindings.findChildViewById(rootView, id);
      if (getOnOrder == null) {
        break missingId;
      }

      id = R.id.get_on_time;
      TextView getOnTime = ViewBindings.findChildViewById(rootView, id);
      if (getOnTime == null) {
        break missingId;
      }

      id = R.id.layout_get_on_busno;
      RelativeLayout layoutGetOnBusNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetOnBusNo == null) {
        break missingId;
      }

      id = R.id.layout_get_on_line;
      RelativeLayout layoutGetOnLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetOnLine == null) {
        break missingId;
      }

      id = R.id.layout_get_on_order;
      RelativeLayout layoutGetOnOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetOnOrder == null) {
        break missingId;
      }

      id = R.id.layout_get_on_time;
      RelativeLayout layoutGetOnTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetOnTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_money;
      RelativeLayout llPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPayMoney == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so a failure inside the title binding
      // surfaces before order_money and the rest are examined.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_order;
      TextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one; the nineteen
      // children follow the constructor's parameter order exactly.
      return new ActivityCarcodeOderDetailBinding((LinearLayout) rootView, freeLayout, freeMessage,
          freeMoney, getOnBusNo, getOnLine, getOnOrder, getOnTime, layoutGetOnBusNo, layoutGetOnLine,
          layoutGetOnOrder, layoutGetOnTime, llPayMoney, binding_mainTitleLayout, orderMoney,
          payMoney, payOrder, payStatus, payTime, tvFree);
    }
    // id is whatever was assigned just before the failing lookup, because each check assigns it
    // first. getResourceName turns it into the full package:type/entry name, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
