/*
 * Binds the check_charge_type_layout views to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which resolves six required children by id before calling the
 * private constructor. Callers that already hold an inflated view can call bind directly. Either
 * path yields a fully populated object or throws, never a partly filled one. The fields are final
 * and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.belmedor.chargenew.R;

public final class CheckChargeTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView payBtn;

  /**
   * Typed as the external CommonTabLayout, so the view with id tl_3 must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonTabLayout tl3;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvUnit;

  private CheckChargeTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView imageClose, @NonNull TextView payBtn, @NonNull CommonTabLayout tl3,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imageClose = imageClose;
    this.payBtn = payBtn;
    this.tl3 = tl3;
    this.tvAccountBalance = tvAccountBalance;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckChargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
    // give the root layout params when it is placed later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckChargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToParent false so that the root itself, not the
    // parent, is returned. parent is still passed so that it can supply the root's layout params.
    // With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.check_charge_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckChargeTypeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.tl_3;
      CommonTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new CheckChargeTypeLayoutBinding((LinearLayout) rootView, etInput, imageClose, payBtn,
          tl3, tvAccountBalance, tvUnit);
    }
    // id still holds the lookup that failed. For example, if et_input and image_close were found
    // but pay_btn was not, id is R.id.pay_btn, and the message gives that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
