/*
 * Binds the activity_nfc_main_layout layout, a card screen that also carries a recharge-result
 * section, to typed fields. The two inflate overloads create the layout and pass its root to bind.
 * bind checks eighteen required children in a fixed order, wraps the title section in an
 * ActivityTitleLayoutBinding, and then constructs the holder. A layout without any one of those
 * ids cannot be bound: bind throws instead of returning a partial object.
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
 * Immutable set of references to the layout's children. Because the constructor is private and
 * reached only from bind, every public field is non-null.
 */
public final class ActivityNfcMainLayoutBinding implements ViewBinding {
  /**
   * The root cast to LinearLayout by bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountBalanceView;

  @NonNull
  public final LinearLayout basicInfoMainView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardTips;

  @NonNull
  public final TextView cardTypeView;

  @NonNull
  public final TextView effectiveDateView;

  /**
   * Stores the nested binding for the title section rather than the raw view under
   * main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView readMeBtn;

  @NonNull
  public final TextView rechargeBalanceAfterView;

  @NonNull
  public final TextView rechargeBalanceBeforeView;

  @NonNull
  public final TextView rechargeMoneyView;

  /**
   * Bound from the id recharge_resutl_main_view, which is spelled that way in R. A search for the
   * field name will not find the layout entry.
   */
  @NonNull
  public final LinearLayout rechargeResultMainView;

  @NonNull
  public final TextView rechargeStatusView;

  @NonNull
  public final TextView rechargeTips;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView toRechargeBtn;

  /**
   * Takes each child as already found and typed, so the constructor does no lookups or checks of
   * its own.
   */
  private ActivityNfcMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountBalanceView, @NonNull LinearLayout basicInfoMainView,
      @NonNull ImageView cardImg, @NonNull TextView cardNoView, @NonNull TextView cardTips,
      @NonNull TextView cardTypeView, @NonNull TextView effectiveDateView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView orderNoView,
      @NonNull TextView readMeBtn, @NonNull TextView rechargeBalanceAfterView,
      @NonNull TextView rechargeBalanceBeforeView, @NonNull TextView rechargeMoneyView,
      @NonNull LinearLayout rechargeResultMainView, @NonNull TextView rechargeStatusView,
      @NonNull TextView rechargeTips, @NonNull ImageView successImg,
      @NonNull TextView toRechargeBtn) {
    this.rootView = rootView;
    this.amountBalanceView = amountBalanceView;
    this.basicInfoMainView = basicInfoMainView;
    this.cardImg = cardImg;
    this.cardNoView = cardNoView;
    this.cardTips = cardTips;
    this.cardTypeView = cardTypeView;
    this.effectiveDateView = effectiveDateView;
    this.mainTitleLayout = mainTitleLayout;
    this.orderNoView = orderNoView;
    this.readMeBtn = readMeBtn;
    this.rechargeBalanceAfterView = rechargeBalanceAfterView;
    this.rechargeBalanceBeforeView = rechargeBalanceBeforeView;
    this.rechargeMoneyView = rechargeMoneyView;
    this.rechargeResultMainView = rechargeResultMainView;
    this.rechargeStatusView = rechargeStatusView;
    this.rechargeTips = rechargeTips;
    this.successImg = successImg;
    this.toRechargeBtn = toRechargeBtn;
  }

  /**
   * Gives callers the outer LinearLayout, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no container, nothing attached, layout params left to whoever adds the
   * root later.
   */
  @NonNull
  public static ActivityNfcMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so inflation and binding of an existing view share the same
   * checks.
   */
  @NonNull
  public static ActivityNfcMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which is what bind
    // needs; parent, when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_nfc_main_layout, parent, false);
    // A true flag adds the root to parent here, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the first required id not found under rootView;
   * otherwise returns a fully populated binding.
   */
  @NonNull
  public static ActivityNfcMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the one that failed, and
    // the order of lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.amount_balance_view;
      // findChildViewById returns null when no view with this id sits under rootView. A view that
      // has the id but is not a TextView fails at this assignment with ClassCastException.
      TextView amountBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (amountBalanceView == null) {
        break missingId;
      }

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

      id = R.id.card_tips;
      TextView cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      id = R.id.card_type_view;
      TextView cardTypeView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView == null) {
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
      // Wrapping happens only after the null check, so the nested bind always receives a real
      // view.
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

      id = R.id.recharge_balance_after_view;
      TextView rechargeBalanceAfterView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceAfterView == null) {
        break missingId;
      }

      id = R.id.recharge_balance_before_view;
      TextView rechargeBalanceBeforeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceBeforeView == null) {
        break missingId;
      }

      id = R.id.recharge_money_view;
      TextView rechargeMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoneyView == null) {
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

      id = R.id.recharge_tips;
      TextView rechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTips == null) {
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

      // Only reached after all eighteen lookups found their views. The root cast throws
      // ClassCastException if the layout's outer element is not a LinearLayout.
      return new ActivityNfcMainLayoutBinding((LinearLayout) rootView, amountBalanceView,
          basicInfoMainView, cardImg, cardNoView, cardTips, cardTypeView, effectiveDateView,
          binding_mainTitleLayout, orderNoView, readMeBtn, rechargeBalanceAfterView,
          rechargeBalanceBeforeView, rechargeMoneyView, rechargeResultMainView, rechargeStatusView,
          rechargeTips, successImg, toRechargeBtn);
    }
    // Turns the last attempted id into its resource name. If only order_no_view is missing, the
    // message ends in the package name followed by :id/order_no_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
