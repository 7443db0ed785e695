/*
 * Gives typed access to a dialog layout with a cancel text and two option texts named camera and
 * photo album. The caller either inflates the layout or passes an existing root to bind; bind
 * resolves the three children in order and throws for the first one missing.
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

public final class ActivitySelectPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPhotoalbum;

  private ActivitySelectPhotoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleBtn, @NonNull TextView tvCamera, @NonNull TextView tvPhotoalbum) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.tvCamera = tvCamera;
    this.tvPhotoalbum = tvPhotoalbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and addView attaches the new root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run cancle_btn, tv_camera, tv_photoalbum; if both of the last two are missing,
      // only tv_camera is reported.
      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_photoalbum;
      TextView tvPhotoalbum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoalbum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectPhotoDialogBinding((LinearLayout) rootView, cancleBtn, tvCamera,
          tvPhotoalbum);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
