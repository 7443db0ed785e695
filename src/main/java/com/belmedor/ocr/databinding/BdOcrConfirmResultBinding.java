/*
 * Holds typed references to the confirm-result layout: an OCRCameraLayout root and three
 * ImageViews. inflate loads R.layout.bd_ocr_confirm_result without attaching, optionally adds it
 * to parent, then calls bind. bind looks up the three children in a fixed order and builds the
 * object only when all are found. The first missing ID ends the lookup and is reported by resource
 * name in a NullPointerException.
 */
package com.belmedor.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.ocr.R;
import com.belmedor.ocr.ui.camera.OCRCameraLayout;

public final class BdOcrConfirmResultBinding implements ViewBinding {
  @NonNull
  private final OCRCameraLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ImageView displayImageView;

  private BdOcrConfirmResultBinding(@NonNull OCRCameraLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView confirmButton,
      @NonNull ImageView displayImageView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.displayImageView = displayImageView;
  }

  @Override
  @NonNull
  public OCRCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrConfirmResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrConfirmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.bd_ocr_confirm_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrConfirmResultBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing: cancel_button is
    // checked first, then confirm_button, then display_image_view.
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.display_image_view;
      ImageView displayImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayImageView == null) {
        break missingId;
      }

      // The root must be an OCRCameraLayout or this cast throws ClassCastException.
      return new BdOcrConfirmResultBinding((OCRCameraLayout) rootView, cancelButton, confirmButton,
          displayImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
