/*
 * Holds typed references to the views of one bill-order row whose root is a RelativeLayout: a
 * selection ImageView, a nested RelativeLayout and three TextViews. Both inflate overloads inflate
 * that row layout and pass the result to bind. bind resolves all five children by ID in a fixed
 * order and either builds the binding or throws. The references are final, so a binding stays tied
 * to the row it was created from.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class AdapterBillOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView orderSelect;

  @NonNull
  public final RelativeLayout stationLayout;

  @NonNull
  public final TextView orderStationName;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderTime;

  private AdapterBillOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView orderSelect, @NonNull RelativeLayout stationLayout,
      @NonNull TextView orderStationName, @NonNull TextView orderMoney,
      @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.orderSelect = orderSelect;
    this.stationLayout = stationLayout;
    this.orderStationName = orderStationName;
    this.orderMoney = orderMoney;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the row, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bill_order_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bill_order_select;
      ImageView orderSelect = ViewBindings.findChildViewById(rootView, id);
      if (orderSelect == null) {
        break missingId;
      }

      // stationLayout is itself a RelativeLayout below the row root and is required like the other
      // children; without it bind throws before the three TextViews are searched.
      id = R.id.station_layout;
      RelativeLayout stationLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_charge_station_name;
      TextView orderStationName = ViewBindings.findChildViewById(rootView, id);
      if (orderStationName == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, which matches the return type
      // of getRoot.
      return new AdapterBillOrderListBinding((RelativeLayout) rootView, orderSelect, stationLayout,
          orderStationName, orderMoney, orderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
