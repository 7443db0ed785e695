/*
 * Binds the activity_nfc_monthly_layout layout, a card screen with a count balance and a monthly
 * recharge section, to typed fields. Inflation and binding follow one path: inflate builds the
 * view tree and calls bind. bind resolves sixteen required children in a fixed order and wraps the
 * title section in an ActivityTitleLayoutBinding. Any absent id aborts binding with a
 * NullPointerException that names it, so the layout and this class must keep the same ids.
 */
package com.belmedor.boardingcode.databinding;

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
import com.belmedor.boardingcode.R;

/**
 * Holds final, non-null references to each required child, set once in the private constructor
 * after bind has found them all.
 */
public final class ActivityNfcMonthlyLayoutBinding implements ViewBinding {
  /**
   * The outer LinearLayout as received by bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicInfoMainView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardTypeView;

  @NonNull
  public final TextView countBalanceView;

  @NonNull
  public final TextView effectiveDateView;

  /**
   * Binding object for the title section, built from the view found under main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView readMeBtn;

  @NonNull
  public final TextView rechargeBalanceBeforeView;

  @NonNull
  public final TextView rechargeEffectiveAfterView;

  @NonNull
  public final TextView rechargeMonthView;

  /**
   * Found under the id recharge_resutl_main_view, which is spelled that way in R, not as the field
   * name reads.
   */
  @NonNull
  public final LinearLayout rechargeResultMainView;

  @NonNull
  public final TextView rechargeStatusView;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView toRechargeBtn;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ActivityNfcMonthlyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicInfoMainView, @NonNull ImageView cardImg,
      @NonNull TextView cardNoView, @NonNull TextView cardTypeView,
      @NonNull TextView countBalanceView, @NonNull TextView effectiveDateView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView orderNoView,
      @NonNull TextView readMeBtn, @NonNull TextView rechargeBalanceBeforeView,
      @NonNull TextView rechargeEffectiveAfterView, @NonNull TextView rechargeMonthView,
      @NonNull LinearLayout rechargeResultMainView, @NonNull TextView rechargeStatusView,
      @NonNull ImageView successImg, @NonNull TextView toRechargeBtn) {
    this.rootView = rootView;
    this.basicInfoMainView = basicInfoMainView;
    this.cardImg = cardImg;
    this.cardNoView = cardNoView;
    this.cardTypeView = cardTypeView;
    this.countBalanceView = countBalanceView;
    this.effectiveDateView = effectiveDateView;
    this.mainTitleLayout = mainTitleLayout;
    this.orderNoView = orderNoView;
    this.readMeBtn = readMeBtn;
    this.rechargeBalanceBeforeView = rechargeBalanceBeforeView;
    this.rechargeEffectiveAfterView = rechargeEffectiveAfterView;
    this.rechargeMonthView = rechargeMonthView;
    this.rechargeResultMainView = rechargeResultMainView;
    this.rechargeStatusView = rechargeStatusView;
    this.successImg = successImg;
    this.toRechargeBtn = toRechargeBtn;
  }

  /**
   * Returns the root LinearLayout that a caller shows or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root's layout params come from whatever
   * container later receives it.
   */
  @NonNull
  public static ActivityNfcMonthlyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both inflate overloads; the result always comes from bind, so it carries the
   * same guarantees as binding an existing view.
   */
  @NonNull
  public static ActivityNfcMonthlyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root even when a parent is given;
    // parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_nfc_monthly_layout, parent, false);
    // The root is added to parent by hand here, so callers passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all sixteen required children under rootView or throws NullPointerException naming
   * the first missing id.
   */
  @NonNull
  public static ActivityNfcMonthlyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found,
    // and the lookup order decides which id is reported.
    missingId: {
      // This layout has no amount_balance_view, so basic_info_main_view is the first id checked
      // and the first one reported if several are missing.
      id = R.id.basic_info_main_view;
      LinearLayout basicInfoMainView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoMainView == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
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

      id = R.id.count_balance_view;
      TextView countBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (countBalanceView == null) {
        break missingId;
      }

      id = R.id.effective_date_view;
      TextView effectiveDateView = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind receives a real view.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.order_no_view;
      TextView orderNoView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.read_me_btn;
      TextView readMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (readMeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_balance_before_view;
      TextView rechargeBalanceBeforeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceBeforeView == null) {
        break missingId;
      }

      id = R.id.recharge_effective_after_view;
      TextView rechargeEffectiveAfterView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeEffectiveAfterView == null) {
        break missingId;
      }

      id = R.id.recharge_month_view;
      TextView rechargeMonthView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMonthView == null) {
        break missingId;
      }

      id = R.id.recharge_resutl_main_view;
      LinearLayout rechargeResultMainView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeResultMainView == null) {
        break missingId;
      }

      id = R.id.recharge_status_view;
      TextView rechargeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeStatusView == null) {
        break missingId;
      }

      id = R.id.success_img;
      ImageView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      TextView toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      // Reached after every lookup succeeded. The cast fails with ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityNfcMonthlyLayoutBinding((LinearLayout) rootView, basicInfoMainView, cardImg,
          cardNoView, cardTypeView, countBalanceView, effectiveDateView, binding_mainTitleLayout,
          orderNoView, readMeBtn, rechargeBalanceBeforeView, rechargeEffectiveAfterView,
          rechargeMonthView, rechargeResultMainView, rechargeStatusView, successImg, toRechargeBtn);
    }
    // The name is in package:type/entry form. If, say, only recharge_month_view is absent, the
    // message ends in the package name followed by :id/recharge_month_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
