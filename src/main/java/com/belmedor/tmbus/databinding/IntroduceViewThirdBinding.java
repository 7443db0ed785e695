/*
 * Binding for the introduce_view_third layout that keeps only the root LinearLayout and no child
 * references. The no-parent inflate delegates to the three-argument form with a null parent and no
 * attaching, and that form inflates, optionally adds the view to the parent, then calls bind.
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

public final class IntroduceViewThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IntroduceViewThirdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroduceViewThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroduceViewThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.introduce_view_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returning through bind means every path to an instance runs the same null check and cast.
    return bind(root);
  }

  @NonNull
  public static IntroduceViewThirdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IntroduceViewThirdBinding((LinearLayout) rootView);
  }
}
