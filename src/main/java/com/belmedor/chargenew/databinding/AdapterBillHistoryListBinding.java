/*
 * Wraps one inflated bill-history row, a LinearLayout, and exposes its four TextViews as final
 * typed fields. Both inflate overloads build the view tree and hand the row to bind. bind resolves
 * each child by ID and builds the instance, and it can also be called directly on a row that is
 * already inflated.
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

public final class AdapterBillHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billMoney;

  @NonNull
  public final TextView billStatus;

  @NonNull
  public final TextView billTime;

  @NonNull
  public final TextView billType;

  private AdapterBillHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billMoney, @NonNull TextView billStatus, @NonNull TextView billTime,
      @NonNull TextView billType) {
    this.rootView = rootView;
    this.billMoney = billMoney;
    this.billStatus = billStatus;
    this.billTime = billTime;
    this.billType = billType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the row. The attach is done by hand below so that bind still receives the row
    // itself.
    View root = inflater.inflate(R.layout.adapter_bill_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before testing, so a break leaves id naming the first missing
    // view. For example, a layout lacking tv_bill_status exits at the second check with id set to
    // that ID.
    missingId: {
      id = R.id.tv_bill_money;
      TextView billMoney = ViewBindings.findChildViewById(rootView, id);
      if (billMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_status;
      TextView billStatus = ViewBindings.findChildViewById(rootView, id);
      if (billStatus == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView billTime = ViewBindings.findChildViewById(rootView, id);
      if (billTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      return new AdapterBillHistoryListBinding((LinearLayout) rootView, billMoney, billStatus,
          billTime, billType);
    }
    // Reached only through a break; the ID is turned into its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
