/*
 * Binds the views of the activity_boarding_code_to_recharge_layout screen to typed, final fields.
 * The flow is the same as in the other bindings: inflate creates the layout and hands its root to
 * bind. bind then resolves each required child in a fixed order, including the title bar as a
 * nested binding, and calls the private constructor only when none is missing. This layout also
 * carries rechargeTips, tvCommonLine and userLinesLayout, and has neither cardNoText nor
 * monthGridview. Any missing id makes bind throw instead of returning a partial binding.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.GridViewForScroll;
import com.belmedor.boardingcode.R;

public final class ActivityBoardingCodeToRechargeLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind received; getRoot hands back this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alipayPayRb;

  @NonNull
  public final RadioButton balancePayRb;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final GridViewForScroll gridview;

  @NonNull
  public final EditText inputCardNoView;

  @NonNull
  public final EditText inputMoneyView;

  /**
   * Nested binding for the included title bar, produced from the view found under
   * main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleBinding;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RadioGroup payRg;

  @NonNull
  public final RadioButton payTypeChangshaAlipayRb;

  @NonNull
  public final RadioButton payTypeChangshaWeChatRb;

  @NonNull
  public final RadioButton payTypeUppayRb;

  @NonNull
  public final RadioButton payTypeYipayRb;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView rechargeTips;

  @NonNull
  public final TextView tvCommonLine;

  /**
   * A LinearLayout container, looked up like the other views, so its absence fails bind.
   */
  @NonNull
  public final LinearLayout userLinesLayout;

  @NonNull
  public final RadioButton weChatPayRb;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ActivityBoardingCodeToRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alipayPayRb, @NonNull RadioButton balancePayRb,
      @NonNull TextView cardNoView, @NonNull GridViewForScroll gridview,
      @NonNull EditText inputCardNoView, @NonNull EditText inputMoneyView,
      @NonNull ActivityTitleLayoutBinding titleBinding, @NonNull TextView payBtn,
      @NonNull RadioGroup payRg, @NonNull RadioButton payTypeChangshaAlipayRb,
      @NonNull RadioButton payTypeChangshaWeChatRb, @NonNull RadioButton payTypeUppayRb,
      @NonNull RadioButton payTypeYipayRb, @NonNull TextView rechargeText,
      @NonNull TextView rechargeTips, @NonNull TextView tvCommonLine,
      @NonNull LinearLayout userLinesLayout, @NonNull RadioButton weChatPayRb) {
    this.rootView = rootView;
    this.alipayPayRb = alipayPayRb;
    this.balancePayRb = balancePayRb;
    this.cardNoView = cardNoView;
    this.gridview = gridview;
    this.inputCardNoView = inputCardNoView;
    this.inputMoneyView = inputMoneyView;
    this.titleBinding = titleBinding;
    this.payBtn = payBtn;
    this.payRg = payRg;
    this.payTypeChangshaAlipayRb = payTypeChangshaAlipayRb;
    this.payTypeChangshaWeChatRb = payTypeChangshaWeChatRb;
    this.payTypeUppayRb = payTypeUppayRb;
    this.payTypeYipayRb = payTypeYipayRb;
    this.rechargeText = rechargeText;
    this.rechargeTips = rechargeTips;
    this.tvCommonLine = tvCommonLine;
    this.userLinesLayout = userLinesLayout;
    this.weChatPayRb = weChatPayRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached. Without a parent the root's layout_ attributes are not applied, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityBoardingCodeToRechargeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardingCodeToRechargeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given. The parent only shapes the
    // root's layout params, and the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_boarding_code_to_recharge_layout, parent, false);
    // addView is called on parent directly, so true is only valid together with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in the order below and returns a binding only if all
   * exist. The first absent one ends the search: with user_lines_layout and weChat_pay_rb both
   * missing, the exception names user_lines_layout, and weChat_pay_rb is never looked up.
   */
  @NonNull
  public static ActivityBoardingCodeToRechargeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup sets id first, so breaking out leaves id at the view that was not found.
    missingId: {
      id = R.id.alipay_pay_rb;
      RadioButton alipayPayRb = ViewBindings.findChildViewById(rootView, id);
      if (alipayPayRb == null) {
        break missingId;
      }

      id = R.id.balance_pay_rb;
      RadioButton balancePayRb = ViewBindings.findChildViewById(rootView, id);
      if (balancePayRb == null) {
        break missingId;
      }

      id = R.id.card_no_view;
      TextView cardNoView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoView == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridViewForScroll gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.input_card_no_view;
      EditText inputCardNoView = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNoView == null) {
        break missingId;
      }

      id = R.id.input_money_view;
      EditText inputMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // The title bar is located by its container id.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // That container becomes the root of the nested binding; failures inside its bind are not
      // caught here.
      ActivityTitleLayoutBinding titleBinding = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_rg;
      RadioGroup payRg = ViewBindings.findChildViewById(rootView, id);
      if (payRg == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_alipay_rb;
      RadioButton payTypeChangshaAlipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaAlipayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_weChat_rb;
      RadioButton payTypeChangshaWeChatRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaWeChatRb == null) {
        break missingId;
      }

      id = R.id.pay_type_uppay_rb;
      RadioButton payTypeUppayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeUppayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_yipay_rb;
      RadioButton payTypeYipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeYipayRb == null) {
        break missingId;
      }

      id = R.id.recharge_text;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.recharge_tips;
      TextView rechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTips == null) {
        break missingId;
      }

      id = R.id.tv_common_line;
      TextView tvCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLine == null) {
        break missingId;
      }

      id = R.id.user_lines_layout;
      LinearLayout userLinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLinesLayout == null) {
        break missingId;
      }

      id = R.id.weChat_pay_rb;
      RadioButton weChatPayRb = ViewBindings.findChildViewById(rootView, id);
      if (weChatPayRb == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last. A root of another type fails with
      // ClassCastException only after every child was found.
      return new ActivityBoardingCodeToRechargeLayoutBinding((LinearLayout) rootView, alipayPayRb,
          balancePayRb, cardNoView, gridview, inputCardNoView, inputMoneyView, titleBinding, payBtn,
          payRg, payTypeChangshaAlipayRb, payTypeChangshaWeChatRb, payTypeUppayRb, payTypeYipayRb,
          rechargeText, rechargeTips, tvCommonLine, userLinesLayout, weChatPayRb);
    }
    // Only reached by a break. The numeric id is converted to its package:type/entry resource name
    // so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
