/*
 * Binds dialog_check_bill_company_list, a LinearLayout root with a ListView, an included layout,
 * an ImageView and a TextView. bind looks up the children in order. For the included error_layout,
 * it passes the found view to ActivityErrorLayoutBinding.bind and stores that nested binding
 * instead of the raw view. inflate produces the tree and routes it through the same bind.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.chargenew.R;

public final class DialogCheckBillCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView carListview;

  /**
   * A nested binding object, not a View; its root is the view found under id error_layout.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  private DialogCheckBillCompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView carListview, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ImageView ivClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.carListview = carListview;
    this.errorLayout = errorLayout;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckBillCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckBillCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned, with parent used only for layout
    // params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_check_bill_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckBillCompanyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.car_listview;
      ListView carListview = ViewBindings.findChildViewById(rootView, id);
      if (carListview == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Found as an untyped View because the nested binding takes care of its typed children.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs before iv_close and tv_sure are checked, so anything this call throws surfaces ahead
      // of a missing-view error for those two.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogCheckBillCompanyListBinding((LinearLayout) rootView, carListview,
          binding_errorLayout, ivClose, tvSure);
    }
    // If only tv_sure is missing, id ends as R.id.tv_sure and the exception names it;
    // car_listview, error_layout and iv_close had already resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
