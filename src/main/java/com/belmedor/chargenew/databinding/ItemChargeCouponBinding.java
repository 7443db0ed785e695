/*
 * Binds one coupon row layout, a LinearLayout root with four text views and an inner LinearLayout,
 * to typed fields. inflate builds the row from its layout resource and calls bind. bind finds the
 * five children by id, returning a binding only when all exist and otherwise throwing with the
 * first missing id's resource name.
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

public final class ItemChargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView couponDateView;

  @NonNull
  public final TextView couponDetailView;

  @NonNull
  public final TextView couponNameView;

  @NonNull
  public final TextView tvCouponNumber;

  /**
   * A LinearLayout inside the row, found by id type_layout. It differs from the root, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private and fed only by bind, after each of the five lookups returned non-null.
   */
  private ItemChargeCouponBinding(@NonNull LinearLayout root, @NonNull TextView couponDateView,
      @NonNull TextView couponDetailView, @NonNull TextView couponNameView,
      @NonNull TextView tvCouponNumber, @NonNull LinearLayout typeLayout) {
    this.root = root;
    this.couponDateView = couponDateView;
    this.couponDetailView = couponDetailView;
    this.couponNameView = couponNameView;
    this.tvCouponNumber = tvCouponNumber;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With false, parent only provides layout params
   * and the row comes back unattached.
   */
  @NonNull
  public static ItemChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the row root rather than parent; otherwise
    // bind would search from parent.
    View root = inflater.inflate(R.layout.item_charge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order coupon_date_view, coupon_detail_view, coupon_name_view,
   * tv_coupon_number, type_layout, and stop at the first absent id.
   */
  @NonNull
  public static ItemChargeCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only coupon_name_view is missing, the first two checks pass, the third breaks
    // with id equal to R.id.coupon_name_view, and tv_coupon_number and type_layout are not looked
    // up.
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

      id = R.id.tv_coupon_number;
      TextView tvCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all five lookups, so a root of another class
      // fails with ClassCastException.
      return new ItemChargeCouponBinding((LinearLayout) rootView, couponDateView, couponDetailView,
          couponNameView, tvCouponNumber, typeLayout);
    }
    // Reachable only through a break, which means id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
