/*
 * Ties the bill order list layout to typed view references. The two-argument inflate builds the
 * tree from R.layout.activity_bill_order_list and passes its root to bind. bind looks up each
 * required child by id in a fixed order, wraps the included error and title sub-layouts in their
 * own bindings, and hands the results to the private constructor. If any required view is absent,
 * bind throws instead of returning, so a returned binding has every field filled.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once there.
 */
public final class ActivityBillOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView billHeaderList;

  @NonNull
  public final TextView btnAddBillHeader;

  @NonNull
  public final CheckBox cbCheckAll;

  /**
   * A nested binding over the included error layout rather than a raw view; its own fields reach
   * the views inside it.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSelectTime;

  private ActivityBillOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView billHeaderList, @NonNull TextView btnAddBillHeader,
      @NonNull CheckBox cbCheckAll, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderNum, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.billHeaderList = billHeaderList;
    this.btnAddBillHeader = btnAddBillHeader;
    this.cbCheckAll = cbCheckAll;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that, so the root passed to bind
    // is always the inflated layout itself. Giving parent still lets the inflater build matching
    // layout params, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the view just found
    // missing, and only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.bill_header_list;
      ListView billHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (billHeaderList == null) {
        break missingId;
      }

      id = R.id.btn_add_bill_header;
      TextView btnAddBillHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBillHeader == null) {
        break missingId;
      }

      id = R.id.cb_check_all;
      CheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Binding the included layout right away means a view missing inside it throws from
      // ActivityErrorLayoutBinding.bind before main_title_layout and the later ids are checked.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; a different root type fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityBillOrderListBinding((LinearLayout) rootView, billHeaderList,
          btnAddBillHeader, cbCheckAll, binding_errorLayout, binding_mainTitleLayout, tvOrderMoney,
          tvOrderNum, tvSelectTime);
    }
    // getResourceName turns the numeric id into its readable entry name, so if only tv_select_time
    // were absent the message would end in id/tv_select_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
