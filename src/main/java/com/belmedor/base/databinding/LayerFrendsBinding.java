/*
 * Binds layer_frends, a LinearLayout root with one TextView found by id tv_top_tips. inflate
 * produces the view tree and calls bind, which either returns the binding or throws when
 * tv_top_tips is absent.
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

public final class LayerFrendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topTipsView;

  private LayerFrendsBinding(@NonNull LinearLayout rootView, @NonNull TextView topTipsView) {
    this.rootView = rootView;
    this.topTipsView = topTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerFrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerFrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params and attached separately, so the returned root is
    // the LinearLayout rather than parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_frends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerFrendsBinding bind(@NonNull View rootView) {
    // With a single required view the lookup needs no labeled block; a null result throws straight
    // away with the id's resource name.
    int id = R.id.tv_top_tips;
    TextView topTipsView = ViewBindings.findChildViewById(rootView, id);
    if (topTipsView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayerFrendsBinding((LinearLayout) rootView, topTipsView);
  }
}
