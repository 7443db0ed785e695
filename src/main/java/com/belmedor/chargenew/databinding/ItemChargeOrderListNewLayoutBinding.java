/*
 * Binds one order row layout, a LinearLayout root with four text views for money, number, time and
 * type, to typed fields. inflate builds the row from its layout resource and passes it to bind.
 * bind looks up the four views in turn, returning a binding only if every one is found. Otherwise
 * it throws NullPointerException with the resource name of the first absent id.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class ItemChargeOrderListNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Private, so a binding exists only when bind has found all four text views.
   */
  private ItemChargeOrderListNewLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType) {
    this.root = root;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChargeOrderListNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the row to parent, which must then be non-null. With false, the row
   * is returned detached.
   */
  @NonNull
  public static ItemChargeOrderListNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the row root itself, which is what bind
    // searches.
    View root = inflater.inflate(R.layout.item_charge_order_list_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is typed as TextView, so a view with one of these ids but another class fails with
   * ClassCastException instead of being reported missing.
   */
  @NonNull
  public static ItemChargeOrderListNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with tv_order_money and tv_order_no present but tv_order_time absent, the third
    // check breaks with id set to R.id.tv_order_time, and tv_order_type is never checked.
    missingId: {
      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup passed.
      return new ItemChargeOrderListNewLayoutBinding((LinearLayout) rootView, tvOrderMoney,
          tvOrderNo, tvOrderTime, tvOrderType);
    }
    // Only a break reaches here, so id is the lookup that failed, and getResourceName renders it
    // as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
