/*
 * Ties the charge coupon layout to typed references: two radio buttons and their RadioGroup, a
 * PullToRefreshListView for the list, and bindings for the included error and title layouts.
 * inflate builds R.layout.activity_charge_coupon and hands the root to bind. bind resolves six ids
 * in a fixed order and binds each included layout as soon as it is found. It returns the object
 * only when all six are present and otherwise throws a NullPointerException naming the first id
 * not found.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityChargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons and the group are separate fields, each found from the root by its own id rather
   * than through chargeFindRg.
   */
  @NonNull
  public final RadioButton chargeFindActivity;

  @NonNull
  public final RadioButton chargeFindAdvisory;

  @NonNull
  public final RadioGroup chargeFindRg;

  /**
   * Typed as the pull-to-refresh list class, so the id must name a view of that class in the
   * layout or the cast on lookup fails.
   */
  @NonNull
  public final PullToRefreshListView couponListview;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityChargeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton chargeFindActivity, @NonNull RadioButton chargeFindAdvisory,
      @NonNull RadioGroup chargeFindRg, @NonNull PullToRefreshListView couponListview,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.chargeFindActivity = chargeFindActivity;
    this.chargeFindAdvisory = chargeFindAdvisory;
    this.chargeFindRg = chargeFindRg;
    this.couponListview = couponListview;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null when
    // attachToParent is true, while bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_charge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With charge_find_activity checked first, a layout lacking both radio buttons reports
    // charge_find_activity and never looks up the rest.
    missingId: {
      id = R.id.charge_find_activity;
      RadioButton chargeFindActivity = ViewBindings.findChildViewById(rootView, id);
      if (chargeFindActivity == null) {
        break missingId;
      }

      id = R.id.charge_find_advisory;
      RadioButton chargeFindAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (chargeFindAdvisory == null) {
        break missingId;
      }

      id = R.id.charge_find_rg;
      RadioGroup chargeFindRg = ViewBindings.findChildViewById(rootView, id);
      if (chargeFindRg == null) {
        break missingId;
      }

      id = R.id.coupon_listview;
      PullToRefreshListView couponListview = ViewBindings.findChildViewById(rootView, id);
      if (couponListview == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Inner views of the title layout are checked by its own bind, so a fault there surfaces
      // here as that binding's exception.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // Needs a LinearLayout root; any other root type throws ClassCastException at this cast.
      return new ActivityChargeCouponBinding((LinearLayout) rootView, chargeFindActivity,
          chargeFindAdvisory, chargeFindRg, couponListview, binding_errorLayout,
          binding_mainTitleLayout);
    }
    // Reached only via a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
