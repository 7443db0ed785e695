/*
 * Gives typed access to one recharge-amount row, which is a RelativeLayout root holding a single
 * checkbox. Both inflate overloads end in bind, which requires that checkbox to exist.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class ItemChargeRechargeMoneyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final CheckBox moneyCheckBox;

  private ItemChargeRechargeMoneyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull CheckBox moneyCheckBox) {
    this.rootView = rootView;
    this.layout = layout;
    this.moneyCheckBox = moneyCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeRechargeMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are dropped and the row stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeRechargeMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_charge_recharge_money_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeRechargeMoneyListBinding bind(@NonNull View rootView) {
    // The root view is also exposed as the public layout field.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    // With only one required child, the label exists just to route a missing checkbox to the
    // shared error path below.
    missingId: {
      id = R.id.cb_money;
      CheckBox moneyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (moneyCheckBox == null) {
        break missingId;
      }

      // rootView and layout are the same object, so getRoot() and the public layout field return
      // the same RelativeLayout.
      return new ItemChargeRechargeMoneyListBinding((RelativeLayout) rootView, layout,
          moneyCheckBox);
    }
    // Only a missing cb_money reaches here, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
