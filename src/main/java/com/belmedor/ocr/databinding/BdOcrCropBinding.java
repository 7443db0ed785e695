/*
 * Holds typed references to the crop layout's seven children under an OCRCameraLayout root: three
 * ImageView buttons, a MaskView, a CropView, its OCRFrameLayout container and a FrameOverlayView.
 * inflate builds the tree from R.layout.bd_ocr_crop and passes it to bind. bind checks the
 * children one by one and constructs the binding only when all seven exist. Otherwise it throws a
 * NullPointerException that names the first missing ID.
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
import com.belmedor.ocr.ui.camera.MaskView;
import com.belmedor.ocr.ui.camera.OCRCameraLayout;
import com.belmedor.ocr.ui.camera.OCRFrameLayout;
import com.belmedor.ocr.ui.crop.CropView;
import com.belmedor.ocr.ui.crop.FrameOverlayView;

public final class BdOcrCropBinding implements ViewBinding {
  @NonNull
  private final OCRCameraLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  /**
   * Filled from the view with ID crop_mask_view, so this field name and the ID differ.
   */
  @NonNull
  public final MaskView maskView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final OCRFrameLayout cropViewContainer;

  @NonNull
  public final FrameOverlayView overlayView;

  @NonNull
  public final ImageView rotateButton;

  private BdOcrCropBinding(@NonNull OCRCameraLayout rootView, @NonNull ImageView cancelButton,
      @NonNull ImageView confirmButton, @NonNull MaskView maskView, @NonNull CropView cropView,
      @NonNull OCRFrameLayout cropViewContainer, @NonNull FrameOverlayView overlayView,
      @NonNull ImageView rotateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.maskView = maskView;
    this.cropView = cropView;
    this.cropViewContainer = cropViewContainer;
    this.overlayView = overlayView;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public OCRCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bd_ocr_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrCropBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id names the first missing child. For
    // example, with both crop_view and overlay_view absent, crop_view is reported because it is
    // checked earlier.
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

      id = R.id.crop_mask_view;
      // findChildViewById matches by ID only and its result is typed by this variable, so a view
      // of another class under this ID fails with ClassCastException at this assignment.
      MaskView cropMaskView = ViewBindings.findChildViewById(rootView, id);
      if (cropMaskView == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.crop_view_container;
      OCRFrameLayout cropViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropViewContainer == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      FrameOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      ImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      // Arguments follow constructor order; cropMaskView goes into the maskView slot.
      return new BdOcrCropBinding((OCRCameraLayout) rootView, cancelButton, confirmButton,
          cropMaskView, cropView, cropViewContainer, overlayView, rotateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
