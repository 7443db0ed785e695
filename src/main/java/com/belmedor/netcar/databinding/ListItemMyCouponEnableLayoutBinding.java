/*
 * Binds the list_item_my_coupon_enable_layout row, exposing three coupon text views, two
 * CouponView children and a status text as final fields. inflate creates the tree and forwards it
 * to bind. bind looks up the six children in order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;
import com.belmedor.netcar.widget.coupon.CouponView;

public final class ListItemMyCouponEnableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponDateView;

  @NonNull
  public final TextView couponDetailView;

  @NonNull
  public final TextView couponNameView;

  @NonNull
  public final CouponView couponView;

  /**
   * statusMainView has the same CouponView type as couponView. The layout must therefore declare a
   * CouponView under R.id.status_main_view, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CouponView statusMainView;

  @NonNull
  public final TextView statusView;

  private ListItemMyCouponEnableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponDateView, @NonNull TextView couponDetailView,
      @NonNull TextView couponNameView, @NonNull CouponView couponView,
      @NonNull CouponView statusMainView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.couponDateView = couponDateView;
    this.couponDetailView = couponDetailView;
    this.couponNameView = couponNameView;
    this.couponView = couponView;
    this.statusMainView = statusMainView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyCouponEnableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given layout params, so the caller must
    // place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyCouponEnableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the row root and not the parent. bind
    // relies on that view being the root.
    View root = inflater.inflate(R.layout.list_item_my_coupon_enable_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyCouponEnableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // Each null result leaves the block early with id set to the view that was missing. Falling
    // through to the return means all six lookups succeeded.
    missingId: {
      id = R.id.coupon_date_view;
      TextView couponDateView = ViewBindings.findChildViewById(rootView, id);
      if (couponDateView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_view;
      TextView couponDetailView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailView == null) {
        break missingId;
      }

      id = R.id.coupon_name_view;
      TextView couponNameView = ViewBindings.findChildViewById(rootView, id);
      if (couponNameView == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it. It must match the layout's
      // spelling exactly.
      id = R.id.couponView;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.status_main_view;
      CouponView statusMainView = ViewBindings.findChildViewById(rootView, id);
      if (statusMainView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose top element is another type throws
      // ClassCastException even when every child is present.
      return new ListItemMyCouponEnableLayoutBinding((LinearLayout) rootView, couponDateView,
          couponDetailView, couponNameView, couponView, statusMainView, statusView);
    }
    // For example, if coupon_date_view exists but coupon_detail_view does not, the second lookup
    // breaks out and the message names coupon_detail_view. The remaining four views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
