/*
 * Binds one price row that holds an ImageView, notice, and eight TextViews under a LinearLayout
 * root. Both inflate overloads inflate the row layout and hand it to bind. bind resolves the nine
 * children one by one and builds the binding only when every one exists. Each lookup is required,
 * so removing or renaming any of these IDs in the layout makes every bind of this row throw
 * instead of leaving a field null.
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

import com.belmedor.chargenew.R;

public final class AdapterPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final TextView differenceMoney;

  @NonNull
  public final TextView electricityBill;

  @NonNull
  public final TextView now;

  @NonNull
  public final TextView nowMoney;

  @NonNull
  public final TextView originalMoney;

  @NonNull
  public final TextView originalMoneyInfo;

  @NonNull
  public final TextView serviceMoney;

  @NonNull
  public final TextView time;

  /**
   * Private, with bind as its only caller. Eight arguments share the TextView type, so bind must
   * pass them in field order or the fields would point at the wrong views without any error.
   */
  private AdapterPriceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView notice,
      @NonNull TextView differenceMoney, @NonNull TextView electricityBill, @NonNull TextView now,
      @NonNull TextView nowMoney, @NonNull TextView originalMoney,
      @NonNull TextView originalMoneyInfo, @NonNull TextView serviceMoney,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.notice = notice;
    this.differenceMoney = differenceMoney;
    this.electricityBill = electricityBill;
    this.now = now;
    this.nowMoney = nowMoney;
    this.originalMoney = originalMoney;
    this.originalMoneyInfo = originalMoneyInfo;
    this.serviceMoney = serviceMoney;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_price_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPriceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // notice comes from R.id.iv_nottice, so the ID must keep that spelling in the layout.
      id = R.id.iv_nottice;
      ImageView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // The remaining lookups follow field order. If both tv_now_money and tv_service_money are
      // absent, the check for tv_now_money breaks first and the message names it.
      id = R.id.tv_difference_money;
      TextView differenceMoney = ViewBindings.findChildViewById(rootView, id);
      if (differenceMoney == null) {
        break missingId;
      }

      id = R.id.tv_electricity_bill;
      TextView electricityBill = ViewBindings.findChildViewById(rootView, id);
      if (electricityBill == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      id = R.id.tv_now_money;
      TextView nowMoney = ViewBindings.findChildViewById(rootView, id);
      if (nowMoney == null) {
        break missingId;
      }

      id = R.id.tv_original_money;
      TextView originalMoney = ViewBindings.findChildViewById(rootView, id);
      if (originalMoney == null) {
        break missingId;
      }

      id = R.id.tv_original_money_info;
      TextView originalMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (originalMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_money;
      TextView serviceMoney = ViewBindings.findChildViewById(rootView, id);
      if (serviceMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all nine checks passed; the cast requires the row's root to be a
      // LinearLayout.
      return new AdapterPriceListBinding((LinearLayout) rootView, notice, differenceMoney,
          electricityBill, now, nowMoney, originalMoney, originalMoneyInfo, serviceMoney, time);
    }
    // id still holds the ID from the check that failed, and it is converted here to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
