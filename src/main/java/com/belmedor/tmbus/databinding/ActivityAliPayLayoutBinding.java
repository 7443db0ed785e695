/*
 * Wraps a layout that exposes no child views, only its LinearLayout root through getRoot. inflate
 * creates the tree from R.layout.activity_ali_pay_layout, and bind just checks the root and casts
 * it, so no id lookup can fail.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityAliPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAliPayLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ali_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliPayLayoutBinding bind(@NonNull View rootView) {
    // With nothing to look up, a null root is the only case checked here. It raises a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ActivityAliPayLayoutBinding((LinearLayout) rootView);
  }
}
