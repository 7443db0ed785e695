/*
 * Holds typed references to the views of the recharge screen so a screen can reach them without
 * looking each one up again. Callers get an instance from one of the inflate methods, which
 * inflate R.layout.activity_recharge and pass the root to bind, or by calling bind directly on a
 * tree already inflated from that layout. bind resolves every required child by id in a fixed
 * order and wraps the included title bar in its own binding before building the object. Once an
 * instance exists, every public field is therefore non-null. The fields are final and set once.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * Only bind creates instances, because the constructor is private; each instance belongs to one
 * inflated view tree.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout discountMoneyLayout;

  @NonNull
  public final EditText etRechargeInputMoney;

  /**
   * A binding for the included title layout, not a raw view, so the children of that include are
   * reached through this object's own fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RadioButton payTypeAlipayRb;

  @NonNull
  public final RadioButton payTypeChangshaAlipayRb;

  @NonNull
  public final RadioButton payTypeChangshaBankRb;

  @NonNull
  public final RadioButton payTypeChangshaWeChatRb;

  @NonNull
  public final RadioGroup payTypeRg;

  @NonNull
  public final RadioButton payTypeUppayRb;

  @NonNull
  public final RadioButton payTypeWeChatRb;

  @NonNull
  public final RadioButton payTypeYipayRb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDiscountMoneyInfo;

  /**
   * Takes views that have already been resolved and does no checking itself; bind is where the
   * non-null guarantee is enforced.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout discountMoneyLayout, @NonNull EditText etRechargeInputMoney,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView payBtn,
      @NonNull RadioButton payTypeAlipayRb, @NonNull RadioButton payTypeChangshaAlipayRb,
      @NonNull RadioButton payTypeChangshaBankRb, @NonNull RadioButton payTypeChangshaWeChatRb,
      @NonNull RadioGroup payTypeRg, @NonNull RadioButton payTypeUppayRb,
      @NonNull RadioButton payTypeWeChatRb, @NonNull RadioButton payTypeYipayRb,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvDiscountMoneyInfo) {
    this.rootView = rootView;
    this.discountMoneyLayout = discountMoneyLayout;
    this.etRechargeInputMoney = etRechargeInputMoney;
    this.mainTitleLayout = mainTitleLayout;
    this.payBtn = payBtn;
    this.payTypeAlipayRb = payTypeAlipayRb;
    this.payTypeChangshaAlipayRb = payTypeChangshaAlipayRb;
    this.payTypeChangshaBankRb = payTypeChangshaBankRb;
    this.payTypeChangshaWeChatRb = payTypeChangshaWeChatRb;
    this.payTypeRg = payTypeRg;
    this.payTypeUppayRb = payTypeUppayRb;
    this.payTypeWeChatRb = payTypeWeChatRb;
    this.payTypeYipayRb = payTypeYipayRb;
    this.recyclerView = recyclerView;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountMoneyInfo = tvDiscountMoneyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere;
   * the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns the parent, not the inflated view,
    // when it attaches, and bind needs the layout's own root. Passing parent still lets the
    // inflater build layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Attaching happens by hand after inflation. parent must be non-null when attachToParent is
    // true, or addView runs on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in the written order and stops at the first one not
   * found. rootView must be the root of an activity_recharge layout and must be a LinearLayout, or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // id names the first required view that is missing.
    int id;
    // A break out of this block skips the return and falls through to the error path, with id
    // still holding the identifier that failed.
    missingId: {
      id = R.id.discount_money_layout;
      RelativeLayout discountMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountMoneyLayout == null) {
        break missingId;
      }

      id = R.id.et_recharge_input_money;
      EditText etRechargeInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeInputMoney == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The include is first found as a plain View and then wrapped. A missing include is
      // therefore reported as main_title_layout before any nested binding is tried.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_type_alipay_rb;
      RadioButton payTypeAlipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeAlipayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_alipay_rb;
      RadioButton payTypeChangshaAlipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaAlipayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_bank_rb;
      RadioButton payTypeChangshaBankRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaBankRb == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_weChat_rb;
      RadioButton payTypeChangshaWeChatRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaWeChatRb == null) {
        break missingId;
      }

      id = R.id.pay_type_rg;
      RadioGroup payTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRg == null) {
        break missingId;
      }

      id = R.id.pay_type_uppay_rb;
      RadioButton payTypeUppayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeUppayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_weChat_rb;
      RadioButton payTypeWeChatRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeWeChatRb == null) {
        break missingId;
      }

      id = R.id.pay_type_yipay_rb;
      RadioButton payTypeYipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeYipayRb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_money_info;
      TextView tvDiscountMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoneyInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no argument here is null.
      return new ActivityRechargeBinding((LinearLayout) rootView, discountMoneyLayout,
          etRechargeInputMoney, binding_mainTitleLayout, payBtn, payTypeAlipayRb,
          payTypeChangshaAlipayRb, payTypeChangshaBankRb, payTypeChangshaWeChatRb, payTypeRg,
          payTypeUppayRb, payTypeWeChatRb, payTypeYipayRb, recyclerView, tvDiscountMoney,
          tvDiscountMoneyInfo);
    }
    // Turns the failing integer id back into its full resource name, in the form package:id/entry,
    // so the message is readable. Only the first missing view is reported. If both pay_btn and
    // recyclerView were absent, the message would name pay_btn, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
