/*
 * Binds the activity_nfc_recharge_card_detail layout, a detail screen for a single recharge order,
 * to typed fields. inflate creates the view tree and passes its root to bind. bind finds seventeen
 * required children in a fixed order, wraps the title section in an ActivityTitleLayoutBinding,
 * and constructs the holder. Unlike the other bindings in this package, it holds no image views:
 * most fields are text views, plus three LinearLayout groups exposed as containers.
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

/**
 * Immutable holder whose public final fields are all non-null, because the only constructor call
 * is in bind after every lookup succeeded.
 */
public final class ActivityNfcRechargeCardDetailBinding implements ViewBinding {
  /**
   * The root as cast by bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardTypeView;

  /**
   * Typed as LinearLayout, so this field gives the group itself rather than a text view inside it;
   * the same holds for the two layout fields below.
   */
  @NonNull
  public final LinearLayout layoutBagMoney;

  @NonNull
  public final LinearLayout layoutRechargeMonth;

  @NonNull
  public final LinearLayout layoutRechargeWriteTimeView;

  /**
   * Nested binding built from the view under main_title_layout, not that view itself.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView orderTypeView;

  @NonNull
  public final TextView payOrderNoView;

  @NonNull
  public final TextView rechargeAfterMoney;

  @NonNull
  public final TextView rechargeBeforeMoney;

  @NonNull
  public final TextView rechargeMoney;

  /**
   * Bound from the id recharge_month_s; the field name follows that id as it stands.
   */
  @NonNull
  public final TextView rechargeMonthS;

  @NonNull
  public final TextView rechargeStatusView;

  @NonNull
  public final TextView rechargeTimeView;

  @NonNull
  public final TextView rechargeType;

  @NonNull
  public final TextView rechargeWriteTimeView;

  /**
   * Private and reached only from bind, so no argument can be null here.
   */
  private ActivityNfcRechargeCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNoView, @NonNull TextView cardTypeView,
      @NonNull LinearLayout layoutBagMoney, @NonNull LinearLayout layoutRechargeMonth,
      @NonNull LinearLayout layoutRechargeWriteTimeView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView orderNoView,
      @NonNull TextView orderTypeView, @NonNull TextView payOrderNoView,
      @NonNull TextView rechargeAfterMoney, @NonNull TextView rechargeBeforeMoney,
      @NonNull TextView rechargeMoney, @NonNull TextView rechargeMonthS,
      @NonNull TextView rechargeStatusView, @NonNull TextView rechargeTimeView,
      @NonNull TextView rechargeType, @NonNull TextView rechargeWriteTimeView) {
    this.rootView = rootView;
    this.cardNoView = cardNoView;
    this.cardTypeView = cardTypeView;
    this.layoutBagMoney = layoutBagMoney;
    this.layoutRechargeMonth = layoutRechargeMonth;
    this.layoutRechargeWriteTimeView = layoutRechargeWriteTimeView;
    this.mainTitleLayout = mainTitleLayout;
    this.orderNoView = orderNoView;
    this.orderTypeView = orderTypeView;
    this.payOrderNoView = payOrderNoView;
    this.rechargeAfterMoney = rechargeAfterMoney;
    this.rechargeBeforeMoney = rechargeBeforeMoney;
    this.rechargeMoney = rechargeMoney;
    this.rechargeMonthS = rechargeMonthS;
    this.rechargeStatusView = rechargeStatusView;
    this.rechargeTimeView = rechargeTimeView;
    this.rechargeType = rechargeType;
    this.rechargeWriteTimeView = rechargeWriteTimeView;
  }

  /**
   * Returns the root LinearLayout for the caller to show or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container; nothing is attached and no parent supplies layout params.
   */
  @NonNull
  public static ActivityNfcRechargeCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so an inflated layout and a supplied view are checked the
   * same way.
   */
  @NonNull
  public static ActivityNfcRechargeCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_nfc_recharge_card_detail, parent, false);
    // Attaching is done here instead; parent is dereferenced, so a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for each required id in a fixed order. It returns a complete binding, or
   * throws NullPointerException naming the first id that is absent.
   */
  @NonNull
  public static ActivityNfcRechargeCardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break leaves id set to the failing view. When several ids
    // are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.card_no_view;
      // findChildViewById yields null when no view under rootView has this id. A view with the id
      // but of another class fails at this assignment with ClassCastException.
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
      LinearLayout layoutBagMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutBagMoney == null) {
        break missingId;
      }

      id = R.id.layout_recharge_month;
      LinearLayout layoutRechargeMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeMonth == null) {
        break missingId;
      }

      id = R.id.layout_recharge_write_time_view;
      LinearLayout layoutRechargeWriteTimeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeWriteTimeView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title view is null-checked before wrapping, so its absence is reported as
      // main_title_layout and not by anything inside the nested binding.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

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

      id = R.id.pay_order_no_view;
      TextView payOrderNoView = ViewBindings.findChildViewById(rootView, id);
      if (payOrderNoView == null) {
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

      id = R.id.recharge_type;
      TextView rechargeType = ViewBindings.findChildViewById(rootView, id);
      if (rechargeType == null) {
        break missingId;
      }

      id = R.id.recharge_write_time_view;
      TextView rechargeWriteTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWriteTimeView == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups returned views. Casting rootView throws
      // ClassCastException if the layout's outer element is not a LinearLayout.
      return new ActivityNfcRechargeCardDetailBinding((LinearLayout) rootView, cardNoView,
          cardTypeView, layoutBagMoney, layoutRechargeMonth, layoutRechargeWriteTimeView,
          binding_mainTitleLayout, orderNoView, orderTypeView, payOrderNoView, rechargeAfterMoney,
          rechargeBeforeMoney, rechargeMoney, rechargeMonthS, rechargeStatusView, rechargeTimeView,
          rechargeType, rechargeWriteTimeView);
    }
    // getResourceName returns the package:type/entry form. For example, if card_no_view and
    // card_type_view are found but layout_bag_money is not, the message ends in the package name
    // followed by :id/layout_bag_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
