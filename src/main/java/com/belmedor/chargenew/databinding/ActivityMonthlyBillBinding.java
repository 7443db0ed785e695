/*
 * Binds the activity_monthly_bill layout: a nested title bar binding, a list view and three text
 * views. The one-argument inflate delegates with no parent; the three-argument form inflates,
 * optionally attaches, then calls bind. bind checks the children in declaration order and either
 * returns an instance with every field set or throws NullPointerException naming the first absent
 * id.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityMonthlyBillBinding implements ViewBinding {
  /**
   * The tree the caller shows or adds to a parent; the cast in bind requires the layout's top
   * element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ListView monthBillListview;

  @NonNull
  public final TextView tvChargeNumber;

  @NonNull
  public final TextView tvChargePrice;

  @NonNull
  public final TextView tvPowerNumber;

  private ActivityMonthlyBillBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull ListView monthBillListview,
      @NonNull TextView tvChargeNumber, @NonNull TextView tvChargePrice,
      @NonNull TextView tvPowerNumber) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.monthBillListview = monthBillListview;
    this.tvChargeNumber = tvChargeNumber;
    this.tvChargePrice = tvChargePrice;
    this.tvPowerNumber = tvPowerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout parameters and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching separately keeps the returned view the layout root; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_monthly_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyBillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the title view is found and before month_bill_listview is
      // looked up, so any exception from the nested bind surfaces before the later ids are
      // checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.month_bill_listview;
      ListView monthBillListview = ViewBindings.findChildViewById(rootView, id);
      if (monthBillListview == null) {
        break missingId;
      }

      id = R.id.tv_charge_number;
      TextView tvChargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeNumber == null) {
        break missingId;
      }

      id = R.id.tv_charge_price;
      TextView tvChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePrice == null) {
        break missingId;
      }

      id = R.id.tv_power_number;
      TextView tvPowerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The three TextView arguments share
      // one type, so swapping them would still compile; their order must follow the constructor's
      // parameters.
      return new ActivityMonthlyBillBinding((LinearLayout) rootView, binding_mainTitleLayout,
          monthBillListview, tvChargeNumber, tvChargePrice, tvPowerNumber);
    }
    // id names the lookup that broke out, e.g. a name ending in id/tv_power_number when only the
    // last text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
