/*
 * Wraps one inflated activity_carcode_news_detail_recharge layout and exposes its required child
 * views as public final fields, with the title area held as a nested ActivityTitleLayoutBinding.
 * Both inflate overloads end in bind, which looks up every child by id and calls the private
 * constructor only when all of them are found. Callers then read the fields directly and take the
 * top view from getRoot.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityCarcodeNewsDetailRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout layoutCardNo;

  /**
   * Holds a binding for the included title area rather than a plain view, so that area's own
   * children are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private ActivityCarcodeNewsDetailRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull LinearLayout layoutCardNo,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvCardNo,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayNo, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.layoutCardNo = layoutCardNo;
    this.mainTitleLayout = mainTitleLayout;
    this.tvCardNo = tvCardNo;
    this.tvPayMoney = tvPayMoney;
    this.tvPayNo = tvPayNo;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarcodeNewsDetailRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated on its own and not attached, so its root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarcodeNewsDetailRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only supplies layout parameters, and
    // attachToParent then adds the view by hand, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_carcode_news_detail_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarcodeNewsDetailRechargeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Breaking out of this labelled block is the only way to reach the error path below, because a
    // full pass returns from inside it.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.layout_cardno;
      LinearLayout layoutCardNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNo == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The found view goes straight to ActivityTitleLayoutBinding.bind, so any exception from
      // that nested bind leaves this method before the later ids are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_no;
      TextView tvPayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityCarcodeNewsDetailRechargeBinding((LinearLayout) rootView, dataLayout,
          layoutCardNo, binding_mainTitleLayout, tvCardNo, tvPayMoney, tvPayNo, tvPayTime,
          tvPayType);
    }
    // id still holds the last id tried, so the message names the first missing view. If only
    // tv_pay_no is absent, the lookups pass data_layout through tv_pay_money and the message
    // carries the full resource name of tv_pay_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
