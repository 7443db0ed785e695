/*
 * Binds the textview_flow layout, whose root is itself the only bound view, so bind does no child
 * lookup. It checks the root for null, casts it to TextView, and stores that same object both as
 * the root and as flowTextView.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.netcar.R;

public final class TextviewFlowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView flowTextView;

  private TextviewFlowBinding(@NonNull TextView rootView, @NonNull TextView flowTextView) {
    this.rootView = rootView;
    this.flowTextView = flowTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewFlowBinding bind(@NonNull View rootView) {
    // Because no child lookup runs, this check is what rejects a null root, with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView flowTextView = (TextView) rootView;

    return new TextviewFlowBinding((TextView) rootView, flowTextView);
  }
}
