/*
 * Holds typed references to every required child of the activity_nfc_recharge_success layout:
 * twelve TextViews, two LinearLayouts and the included title bar. inflate creates the view tree
 * and hands it to bind, which resolves fifteen IDs in alphabetical order and constructs the holder
 * only once each one has been found. The fields are final, so a binding keeps pointing at the
 * single tree it was built from. Inflating again produces a new instance rather than updating this
 * one.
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

public final class ActivityNfcRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReturnHome;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardTypeView;

  @NonNull
  public final LinearLayout layoutBagMoney;

  @NonNull
  public final LinearLayout layoutRechargeMonth;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView orderTypeView;

  @NonNull
  public final TextView rechargeAfterDateView;

  @NonNull
  public final TextView rechargeAfterMoney;

  @NonNull
  public final TextView rechargeBeforeMoney;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeMonthS;

  @NonNull
  public final TextView rechargeStatusView;

  @NonNull
  public final TextView rechargeTimeView;

  /**
   * Takes sixteen arguments: the root plus one per lookup in bind, in the same alphabetical order
   * of their IDs, each stored unchanged in its like-named field.
   */
  private ActivityNfcRechargeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReturnHome, @NonNull TextView cardNoView, @NonNull TextView cardTypeView,
      @NonNull LinearLayout layoutBagMoney, @NonNull LinearLayout layoutRechargeMonth,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView orderNoView,
      @NonNull TextView orderTypeView, @NonNull TextView rechargeAfterDateView,
      @NonNull TextView rechargeAfterMoney, @NonNull TextView rechargeBeforeMoney,
      @NonNull TextView rechargeMoney, @NonNull TextView rechargeMonthS,
      @NonNull TextView rechargeStatusView, @NonNull TextView rechargeTimeView) {
    this.rootView = rootView;
    this.btnReturnHome = btnReturnHome;
    this.cardNoView = cardNoView;
    this.cardTypeView = cardTypeView;
    this.layoutBagMoney = layoutBagMoney;
    this.layoutRechargeMonth = layoutRechargeMonth;
    this.mainTitleLayout = mainTitleLayout;
    this.orderNoView = orderNoView;
    this.orderTypeView = orderTypeView;
    this.rechargeAfterDateView = rechargeAfterDateView;
    this.rechargeAfterMoney = rechargeAfterMoney;
    this.rechargeBeforeMoney = rechargeBeforeMoney;
    this.rechargeMoney = rechargeMoney;
    this.rechargeMonthS = rechargeMonthS;
    this.rechargeStatusView = rechargeStatusView;
    this.rechargeTimeView = rechargeTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout params for the root. Attaching is left to the
    // explicit addView, so the method returns the layout root.
    View root = inflater.inflate(R.layout.activity_nfc_recharge_success, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcRechargeSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_return_home;
      TextView btnReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.card_no_view;
      TextView cardNoView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoView == null) {
        break missingId;
      }

      id = R.id.card_type_view;
      TextView cardTypeView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView == null) {
        break missingId;
      }

      id = R.id.layout_bag_money;
      // The generic lookup is assigned to a LinearLayout, so a layout_bag_money element of another
      // widget type throws ClassCastException here instead of taking the missingId break.
      LinearLayout layoutBagMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutBagMoney == null) {
        break missingId;
      }

      id = R.id.layout_recharge_month;
      LinearLayout layoutRechargeMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeMonth == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // The title bar is the sixth lookup, so a missing order_no_view or any later ID is reported
      // only after this nested bind has already run on the title view.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // For example, if order_no_view and recharge_time_view were both missing, id is
      // order_no_view when the block breaks here, and recharge_time_view is never checked.
      id = R.id.order_no_view;
      TextView orderNoView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.order_type_view;
      TextView orderTypeView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeView == null) {
        break missingId;
      }

      id = R.id.recharge_after_date_view;
      TextView rechargeAfterDateView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAfterDateView == null) {
        break missingId;
      }

      id = R.id.recharge_after_money;
      TextView rechargeAfterMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAfterMoney == null) {
        break missingId;
      }

      id = R.id.recharge_before_money;
      TextView rechargeBeforeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBeforeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_money;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_month_s;
      TextView rechargeMonthS = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMonthS == null) {
        break missingId;
      }

      id = R.id.recharge_status_view;
      TextView rechargeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeStatusView == null) {
        break missingId;
      }

      id = R.id.recharge_time_view;
      TextView rechargeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTimeView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one; otherwise
      // ClassCastException follows after all fifteen lookups have passed.
      return new ActivityNfcRechargeSuccessBinding((LinearLayout) rootView, btnReturnHome,
          cardNoView, cardTypeView, layoutBagMoney, layoutRechargeMonth, binding_mainTitleLayout,
          orderNoView, orderTypeView, rechargeAfterDateView, rechargeAfterMoney, rechargeBeforeMoney,
          rechargeMoney, rechargeMonthS, rechargeStatusView, rechargeTimeView);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, for instance one ending
    // in id/order_no_view, which reads more clearly in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
