/*
 * Inflates or wraps the pay_type_layout view tree and holds its required children as final fields:
 * a close image, amount and timeout labels, a pay label, a RadioGroup and eight RadioButtons. Both
 * inflate overloads end in bind. Bind looks up every child by id in a fixed order. It either
 * returns a binding with every field filled or throws an exception naming the first id it could
 * not find. Apart from those view references the binding keeps no state, so callers inflate once,
 * hand getRoot to the screen and then read the fields.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

/**
 * Built only by bind, because the constructor is private; after a successful bind no field is
 * null, and each is assigned exactly once.
 */
public final class PayTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alipayPayRb;

  @NonNull
  public final RadioButton balancePayRb;

  @NonNull
  public final RadioButton changchunAlipayPayRb;

  @NonNull
  public final RadioButton changchunUppayRb;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RadioGroup payRg;

  @NonNull
  public final RadioButton payTypeChangshaBankRb;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTimeOut;

  @NonNull
  public final RadioButton uppayRb;

  @NonNull
  public final RadioButton weChatPayRb;

  @NonNull
  public final RadioButton yiPayRb;

  private PayTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton alipayPayRb,
      @NonNull RadioButton balancePayRb, @NonNull RadioButton changchunAlipayPayRb,
      @NonNull RadioButton changchunUppayRb, @NonNull ImageView imageClose,
      @NonNull TextView payBtn, @NonNull RadioGroup payRg,
      @NonNull RadioButton payTypeChangshaBankRb, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayTimeOut, @NonNull RadioButton uppayRb, @NonNull RadioButton weChatPayRb,
      @NonNull RadioButton yiPayRb) {
    this.rootView = rootView;
    this.alipayPayRb = alipayPayRb;
    this.balancePayRb = balancePayRb;
    this.changchunAlipayPayRb = changchunAlipayPayRb;
    this.changchunUppayRb = changchunUppayRb;
    this.imageClose = imageClose;
    this.payBtn = payBtn;
    this.payRg = payRg;
    this.payTypeChangshaBankRb = payTypeChangshaBankRb;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTimeOut = tvPayTimeOut;
    this.uppayRb = uppayRb;
    this.weChatPayRb = weChatPayRb;
    this.yiPayRb = yiPayRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view that bind
    // expects, while a non-null parent still supplies layout params; attaching happens separately
    // just below.
    View root = inflater.inflate(R.layout.pay_type_layout, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Every lookup that finds null breaks out of this block; success returns from inside it, so
    // the code after the block runs only for a missing view.
    missingId: {
      // Lookups run in this fixed order; if balance_pay_rb and pay_rg are both absent, the break
      // happens at balance_pay_rb and only that id is reported.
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

      id = R.id.changchun_alipay_pay_rb;
      RadioButton changchunAlipayPayRb = ViewBindings.findChildViewById(rootView, id);
      if (changchunAlipayPayRb == null) {
        break missingId;
      }

      id = R.id.changchun_uppay_rb;
      RadioButton changchunUppayRb = ViewBindings.findChildViewById(rootView, id);
      if (changchunUppayRb == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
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

      id = R.id.pay_type_changsha_bank_rb;
      RadioButton payTypeChangshaBankRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaBankRb == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_out;
      TextView tvPayTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeOut == null) {
        break missingId;
      }

      id = R.id.uppay_rb;
      RadioButton uppayRb = ViewBindings.findChildViewById(rootView, id);
      if (uppayRb == null) {
        break missingId;
      }

      id = R.id.weChat_pay_rb;
      RadioButton weChatPayRb = ViewBindings.findChildViewById(rootView, id);
      if (weChatPayRb == null) {
        break missingId;
      }

      id = R.id.yi_pay_rb;
      RadioButton yiPayRb = ViewBindings.findChildViewById(rootView, id);
      if (yiPayRb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a LinearLayout.
      return new PayTypeLayoutBinding((LinearLayout) rootView, alipayPayRb, balancePayRb,
          changchunAlipayPayRb, changchunUppayRb, imageClose, payBtn, payRg, payTypeChangshaBankRb,
          tvPayMoney, tvPayTimeOut, uppayRb, weChatPayRb, yiPayRb);
    }
    // getResourceName turns the id held at the break into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
