/*
 * Binds the pop_refund_layout resource to eleven child views under a LinearLayout root: minus and
 * plus images, a refund_btn text view, tips, ride count, total pay and total refund text views, a
 * close image and three layouts. inflate builds the tree and passes it to bind. bind resolves the
 * eleven ids in a fixed order and either returns a binding with every field set or throws naming
 * the first missing id. The binding sets no text or listeners, so all behaviour sits with the code
 * that reads these fields.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class PopRefundLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this root, which bind casts from the inflated view. It is distinct from
   * popLayout and rightLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * minusButton and plusButton are bound to the minus_btn and plus_btn ids. Like every view here,
   * they get no listeners from this class.
   */
  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView refundButton;

  @NonNull
  public final TextView refundTipsView;

  @NonNull
  public final TextView rideCountsView;

  /**
   * Found through the right_view id, not right_layout. When changing the layout, search for
   * right_view to keep this lookup working.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView totalPayView;

  @NonNull
  public final TextView totalRefundView;

  /**
   * Bound to travel_voucher_main_view, the same id that the pay-type and travel-voucher bindings
   * use for their travelVoucherLayout fields.
   */
  @NonNull
  public final LinearLayout travelVoucherLayout;

  private PopRefundLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView minusButton,
      @NonNull ImageView plusButton, @NonNull LinearLayout popLayout, @NonNull ImageView closeView,
      @NonNull TextView refundButton, @NonNull TextView refundTipsView,
      @NonNull TextView rideCountsView, @NonNull LinearLayout rightLayout,
      @NonNull TextView totalPayView, @NonNull TextView totalRefundView,
      @NonNull LinearLayout travelVoucherLayout) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.popLayout = popLayout;
    this.closeView = closeView;
    this.refundButton = refundButton;
    this.refundTipsView = refundTipsView;
    this.rideCountsView = rideCountsView;
    this.rightLayout = rightLayout;
    this.totalPayView = totalPayView;
    this.totalRefundView = totalRefundView;
    this.travelVoucherLayout = travelVoucherLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Only the addView below attaches, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.pop_refund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRefundLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups fixes which id is reported. For example, if minus_btn, plus_btn and
    // pop_layout resolve but popview_diss_btn is absent, id ends as R.id.popview_diss_btn, and the
    // seven later ids are never checked.
    missingId: {
      id = R.id.minus_btn;
      ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      TextView refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.refund_tips_view;
      TextView refundTipsView = ViewBindings.findChildViewById(rootView, id);
      if (refundTipsView == null) {
        break missingId;
      }

      id = R.id.ride_counts_view;
      TextView rideCountsView = ViewBindings.findChildViewById(rootView, id);
      if (rideCountsView == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.total_pay_view;
      TextView totalPayView = ViewBindings.findChildViewById(rootView, id);
      if (totalPayView == null) {
        break missingId;
      }

      id = R.id.total_refund_view;
      TextView totalRefundView = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundView == null) {
        break missingId;
      }

      id = R.id.travel_voucher_main_view;
      LinearLayout travelVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast rejects a root that is not
      // a LinearLayout with ClassCastException.
      return new PopRefundLayoutBinding((LinearLayout) rootView, minusButton, plusButton, popLayout,
          closeView, refundButton, refundTipsView, rideCountsView, rightLayout, totalPayView,
          totalRefundView, travelVoucherLayout);
    }
    // Only the first missing id appears in the message. Fixing it may reveal another missing id on
    // the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
