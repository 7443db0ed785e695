/*
 * Holds typed references to the five text views of one order-list row, so callers reach them as
 * fields instead of repeated lookups. Both inflate overloads create the row's root view and pass
 * it to bind. bind resolves every child by id and builds the holder only when all five are found,
 * so a built instance never has a null field.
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

public final class ItemChargePlacholderOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView typeView;

  private ItemChargePlacholderOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTimeView, @NonNull TextView moneyView, @NonNull TextView orderNoView,
      @NonNull TextView startTimeView, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.endTimeView = endTimeView;
    this.moneyView = moneyView;
    this.orderNoView = orderNoView;
    this.startTimeView = startTimeView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargePlacholderOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout parameters declared on the XML root are not applied, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargePlacholderOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so callers that pass true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_charge_placholder_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargePlacholderOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path. Because id is reassigned
    // before each lookup, the error names the first missing view in this order: end time, money,
    // order no, start time, type.
    missingId: {
      id = R.id.tv_order_end_time;
      TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView orderNoView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.tv_order_start_time;
      TextView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, otherwise this cast throws ClassCastException
      // rather than the missing-id error.
      return new ItemChargePlacholderOrderListBinding((LinearLayout) rootView, endTimeView,
          moneyView, orderNoView, startTimeView, typeView);
    }
    // Reached only after a null lookup; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
