/*
 * Wraps the guide_carpool_two layout, which has no bound children, so only its LinearLayout root
 * is kept. inflate builds the tree and defers to bind, which checks the root and casts it.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.netcar.R;

public final class GuideCarpoolTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideCarpoolTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCarpoolTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCarpoolTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_carpool_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCarpoolTwoBinding bind(@NonNull View rootView) {
    // Checked explicitly because a cast of null would pass, and the resulting binding would then
    // hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a LinearLayout.
    return new GuideCarpoolTwoBinding((LinearLayout) rootView);
  }
}
