/*
 * Wraps one company row of a bill-check list: a select ImageView plus company code and name
 * TextViews under a LinearLayout root. Every binding is built by bind, whether it is called
 * directly or from either inflate overload. The private constructor only stores the views that
 * bind has already found.
 */
package com.belmedor.chargenew.databinding;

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

import com.belmedor.chargenew.R;

public final class AdapterCheckBillCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView companyCode;

  @NonNull
  public final TextView companyName;

  /**
   * Private, so a binding can only come from bind, which has checked every argument for null.
   */
  private AdapterCheckBillCompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView select, @NonNull TextView companyCode, @NonNull TextView companyName) {
    this.rootView = rootView;
    this.select = select;
    this.companyCode = companyCode;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static AdapterCheckBillCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckBillCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_check_bill_company_list, parent, false);
    if (attachToParent) {
      // The row is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckBillCompanyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ImageView is checked first, so a row missing both iv_select and tv_company_name
      // reports iv_select.
      id = R.id.iv_select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_company_code;
      TextView companyCode = ViewBindings.findChildViewById(rootView, id);
      if (companyCode == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even though all three children were found.
      return new AdapterCheckBillCompanyListBinding((LinearLayout) rootView, select, companyCode,
          companyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
