/*
 * Holds typed references into the active_dialog layout: a LinearLayout root with two ImageViews
 * and a TextView. An instance comes either from inflate, which builds the layout, or from bind,
 * which wraps an already-inflated view. Both paths end in bind, which stops at the first required
 * child it cannot find.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.boardingcode.R;

public final class ActiveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activeCancel;

  @NonNull
  public final ImageView activeImage;

  @NonNull
  public final TextView tvNum;

  private ActiveDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView activeCancel,
      @NonNull ImageView activeImage, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.activeCancel = activeCancel;
    this.activeImage = activeImage;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params, then adds the root by
    // hand; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.active_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out on the first missing child
    // leaves that id for the error message.
    missingId: {
      id = R.id.active_cancel;
      ImageView activeCancel = ViewBindings.findChildViewById(rootView, id);
      if (activeCancel == null) {
        break missingId;
      }

      id = R.id.active_image;
      ImageView activeImage = ViewBindings.findChildViewById(rootView, id);
      if (activeImage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other view type throws
      // ClassCastException here.
      return new ActiveDialogBinding((LinearLayout) rootView, activeCancel, activeImage, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
