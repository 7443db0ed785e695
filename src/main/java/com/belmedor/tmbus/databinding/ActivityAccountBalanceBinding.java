/*
 * Wraps the account-balance layout and exposes its recharge and refund views, balance, discount
 * and note text views and the nested title bar as typed final fields. inflate builds the tree from
 * R.layout.activity_account_balance and passes the root to bind. bind checks six ids in order,
 * wrapping the title view with ActivityTitleLayoutBinding.bind. It either returns a complete
 * object or throws, naming the first id it could not find, so no field is null once construction
 * succeeds.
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

public final class ActivityAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView refundBtn;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvNote;

  private ActivityAccountBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView rechargeBtn,
      @NonNull TextView refundBtn, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.rechargeBtn = rechargeBtn;
    this.refundBtn = refundBtn;
    this.tvAccountBalance = tvAccountBalance;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root, which the caller then places
    // itself, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The parent is used only for layout params,
    // and attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_title_layout;
      // findChildViewById searches below the root, so the title view must be a descendant, not the
      // root itself.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      TextView refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded. The root is cast, so the layout's top
      // element must be a LinearLayout.
      return new ActivityAccountBalanceBinding((LinearLayout) rootView, binding_mainTitleLayout,
          rechargeBtn, refundBtn, tvAccountBalance, tvDiscountMoney, tvNote);
    }
    // The label and this local share the name missingId. The string is the resource name of the
    // failed id, for example recharge_btn if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
