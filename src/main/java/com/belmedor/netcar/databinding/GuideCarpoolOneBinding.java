/*
 * Wraps the guide_carpool_one layout, which exposes no child views, so the binding holds only the
 * LinearLayout root. inflate builds the tree and bind only checks the root and casts it.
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

public final class GuideCarpoolOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideCarpoolOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCarpoolOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCarpoolOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_carpool_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCarpoolOneBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, so a null root fails at once with the argument
    // name rather than yielding a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new GuideCarpoolOneBinding((LinearLayout) rootView);
  }
}
