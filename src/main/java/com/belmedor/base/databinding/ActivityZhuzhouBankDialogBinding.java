/*
 * Wraps a dialog layout whose root LinearLayout has no child views bound, so the binding exposes
 * only getRoot.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.base.R;

public final class ActivityZhuzhouBankDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityZhuzhouBankDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuzhouBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuzhouBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_zhuzhou_bank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuzhouBankDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure checked is a null root, which throws with the
    // message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityZhuzhouBankDialogBinding((LinearLayout) rootView);
  }
}
