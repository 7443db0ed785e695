/*
 * Wraps only the LinearLayout root of the mini-program callback layout, so getRoot is its whole
 * interface. inflate builds the tree and bind just rejects a null root before casting it, so no
 * missing-id error can arise.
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

public final class ActivityAlipayMiniProgramCallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAlipayMiniProgramCallbackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayMiniProgramCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayMiniProgramCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alipay_mini_program_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayMiniProgramCallbackBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is caught here and
    // reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAlipayMiniProgramCallbackBinding((LinearLayout) rootView);
  }
}
