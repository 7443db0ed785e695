/*
 * Binds layer_lottie, whose LinearLayout root holds one TextView with id tv_top_tips, the same id
 * and field name LayerFrendsBinding uses. Both inflate overloads go through bind, which returns
 * the binding or throws if that TextView is missing.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class LayerLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topTipsView;

  private LayerLottieBinding(@NonNull LinearLayout rootView, @NonNull TextView topTipsView) {
    this.rootView = rootView;
    this.topTipsView = topTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView does the attaching so bind gets the LinearLayout
    // root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerLottieBinding bind(@NonNull View rootView) {
    int id = R.id.tv_top_tips;
    TextView topTipsView = ViewBindings.findChildViewById(rootView, id);
    if (topTipsView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new LayerLottieBinding((LinearLayout) rootView, topTipsView);
  }
}
