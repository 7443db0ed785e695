/*
 * Binds the activity_monthly_recharge_layout views to typed final fields, including a RadioGroup,
 * seven radio buttons, a GridViewForScroll and the title include. Both inflate overloads inflate
 * the layout detached and hand the root to bind. bind resolves all twenty-two required children by
 * id in a fixed order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. Only when every lookup succeeds does it build the binding through the
 * private constructor, so callers never see a partly filled object.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The private constructor means instances come only from bind or inflate. The public final fields
 * can be read freely but never reassigned, so the references always match the tree passed to bind.
 */
public final class ActivityMonthlyRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alipayPayRb;

  @NonNull
  public final RadioButton balancePayRb;

  @NonNull
  public final LinearLayout layoutStudent;

  /**
   * Nested binding for the included title view; the title's own children are reached through it
   * rather than through a View field.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Typed as GridViewForScroll, so the view at month_gridview must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridViewForScroll monthGridview;

  @NonNull
  public final TextView payBtn;

  /**
   * The group and the radio buttons are separate fields, each found from the root on its own; bind
   * does not check that the buttons sit inside this group.
   */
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
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView tvCanRechargeDate;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCommonLine;

  @NonNull
  public final TextView tvMonthlyCardNum;

  @NonNull
  public final TextView tvMonthlyCardNumber;

  @NonNull
  public final TextView tvMonthlyCardSurplus;

  @NonNull
  public final TextView tvMonthlyCardType;

  @NonNull
  public final LinearLayout userLinesLayout;

  @NonNull
  public final RadioButton weChatPayRb;

  /**
   * Copies each argument into its field without checks; bind has already rejected any null before
   * calling.
   */
  private ActivityMonthlyRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alipayPayRb, @NonNull RadioButton balancePayRb,
      @NonNull LinearLayout layoutStudent, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull GridViewForScroll monthGridview, @NonNull TextView payBtn, @NonNull RadioGroup payRg,
      @NonNull RadioButton payTypeChangshaAlipayRb, @NonNull RadioButton payTypeChangshaWeChatRb,
      @NonNull RadioButton payTypeUppayRb, @NonNull RadioButton payTypeYipayRb,
      @NonNull TextView rechargeMoney, @NonNull TextView rechargeText,
      @NonNull TextView tvCanRechargeDate, @NonNull TextView tvCheckDate,
      @NonNull TextView tvCommonLine, @NonNull TextView tvMonthlyCardNum,
      @NonNull TextView tvMonthlyCardNumber, @NonNull TextView tvMonthlyCardSurplus,
      @NonNull TextView tvMonthlyCardType, @NonNull LinearLayout userLinesLayout,
      @NonNull RadioButton weChatPayRb) {
    this.rootView = rootView;
    this.alipayPayRb = alipayPayRb;
    this.balancePayRb = balancePayRb;
    this.layoutStudent = layoutStudent;
    this.mainTitleLayout = mainTitleLayout;
    this.monthGridview = monthGridview;
    this.payBtn = payBtn;
    this.payRg = payRg;
    this.payTypeChangshaAlipayRb = payTypeChangshaAlipayRb;
    this.payTypeChangshaWeChatRb = payTypeChangshaWeChatRb;
    this.payTypeUppayRb = payTypeUppayRb;
    this.payTypeYipayRb = payTypeYipayRb;
    this.rechargeMoney = rechargeMoney;
    this.rechargeText = rechargeText;
    this.tvCanRechargeDate = tvCanRechargeDate;
    this.tvCheckDate = tvCheckDate;
    this.tvCommonLine = tvCommonLine;
    this.tvMonthlyCardNum = tvMonthlyCardNum;
    this.tvMonthlyCardNumber = tvMonthlyCardNumber;
    this.tvMonthlyCardSurplus = tvMonthlyCardSurplus;
    this.tvMonthlyCardType = tvMonthlyCardType;
    this.userLinesLayout = userLinesLayout;
    this.weChatPayRb = weChatPayRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root LinearLayout, the view to set as content or to add to a container when inflate did
    // not attach it.
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment, so the
    // root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attachment happens through
    // addView below. With attachToParent true, a null parent makes that call throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_monthly_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyRechargeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label missingId and the String of the same name after the block do not clash, since Java
    // keeps labels in a separate namespace.
    missingId: {
      // id is updated before every lookup so that, after a break, it names the view that was not
      // found. For example, if every view up to pay_rg is present but pay_type_changsha_alipay_rb
      // is absent, that id is reported and the later ones are never checked.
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

      id = R.id.layout_student;
      LinearLayout layoutStudent = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudent == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Found as a plain View and then bound with ActivityTitleLayoutBinding.bind; an exception
      // from that nested bind propagates out of this method.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.month_gridview;
      // The generic lookup returns the found view typed to the declared variable, so a view of
      // another class at this id throws ClassCastException here rather than reporting a missing
      // id.
      GridViewForScroll monthGridview = ViewBindings.findChildViewById(rootView, id);
      if (monthGridview == null) {
        break missingId;
      }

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

      id = R.id.recharge_money;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_text;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.tv_can_recharge_date;
      TextView tvCanRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCanRechargeDate == null) {
        break missingId;
      }

      id = R.id.tv_check_date;
      TextView tvCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_common_line;
      TextView tvCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLine == null) {
        break missingId;
      }

      id = R.id.tv_monthly_card_num;
      TextView tvMonthlyCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCardNum == null) {
        break missingId;
      }

      id = R.id.tv_monthly_card_number;
      TextView tvMonthlyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_monthly_card_surplus;
      TextView tvMonthlyCardSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCardSurplus == null) {
        break missingId;
      }

      id = R.id.tv_monthly_card_type;
      TextView tvMonthlyCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCardType == null) {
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

      // Reached only when all twenty-two lookups returned non-null, so every field of the new
      // binding is set.
      return new ActivityMonthlyRechargeLayoutBinding((LinearLayout) rootView, alipayPayRb,
          balancePayRb, layoutStudent, binding_mainTitleLayout, monthGridview, payBtn, payRg,
          payTypeChangshaAlipayRb, payTypeChangshaWeChatRb, payTypeUppayRb, payTypeYipayRb,
          rechargeMoney, rechargeText, tvCanRechargeDate, tvCheckDate, tvCommonLine,
          tvMonthlyCardNum, tvMonthlyCardNumber, tvMonthlyCardSurplus, tvMonthlyCardType,
          userLinesLayout, weChatPayRb);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
