/*
 * Ties the expired coupon layout to typed references: a PullToRefreshListView plus bindings for
 * the included error and title layouts. inflate builds R.layout.activity_charge_expiredcoupon and
 * passes the root to bind. bind resolves the three ids in order and returns a filled binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityChargeExpiredcouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the pull-to-refresh list class in the layout; a plain ListView under coupon_listview
   * would fail the cast at lookup.
   */
  @NonNull
  public final PullToRefreshListView couponListview;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityChargeExpiredcouponBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView couponListview, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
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
  public static ActivityChargeExpiredcouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeExpiredcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charge_expiredcoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeExpiredcouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // coupon_listview is tried first, so a layout missing it reports that id even if error_layout
    // is also absent.
    missingId: {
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
      // A view missing inside the title layout throws from its own bind here rather than reaching
      // the return.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // Needs a LinearLayout root; another root type throws ClassCastException.
      return new ActivityChargeExpiredcouponBinding((LinearLayout) rootView, couponListview,
          binding_errorLayout, binding_mainTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
