/*
 * Wraps the refund layout, giving typed access to the amount input, refund view, tips and balance
 * text views and the nested title bar. inflate creates the tree from
 * R.layout.activity_account_balance_refund and hands it to bind. bind resolves five ids in order
 * and stops at the first missing one with a NullPointerException naming it. The view found under
 * main_title_layout is wrapped by ActivityTitleLayoutBinding.bind before the remaining lookups
 * run.
 */
package com.belmedor.tmbus.databinding;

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
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityAccountBalanceRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass under ed_input_money is accepted and exposed
   * only through TextView's methods.
   */
  @NonNull
  public final TextView edInputMoney;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView refundBtn;

  @NonNull
  public final TextView refundTips;

  @NonNull
  public final TextView tvBalance;

  private ActivityAccountBalanceRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edInputMoney, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView refundBtn, @NonNull TextView refundTips, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.edInputMoney = edInputMoney;
    this.mainTitleLayout = mainTitleLayout;
    this.refundBtn = refundBtn;
    this.refundTips = refundTips;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView call below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_balance_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ed_input_money is checked first, so if it and a later view are both absent the message
      // names ed_input_money.
      id = R.id.ed_input_money;
      TextView edInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (edInputMoney == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.refund_btn;
      TextView refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.refund_tips;
      TextView refundTips = ViewBindings.findChildViewById(rootView, id);
      if (refundTips == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The fields are assigned once here and never
      // reassigned.
      return new ActivityAccountBalanceRefundBinding((LinearLayout) rootView, edInputMoney,
          binding_mainTitleLayout, refundBtn, refundTips, tvBalance);
    }
    // The id left over from the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
