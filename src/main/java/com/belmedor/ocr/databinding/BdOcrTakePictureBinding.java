/*
 * Holds typed references to the take-picture layout: an OCRCameraLayout root with a CameraView and
 * three ImageViews. inflate creates the tree from R.layout.bd_ocr_take_picture, optionally
 * attaches it, then calls bind. bind resolves the four children by ID in declaration order. If any
 * is absent, bind throws a NullPointerException naming the first missing ID, and no binding is
 * created.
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
import com.belmedor.ocr.ui.camera.CameraView;
import com.belmedor.ocr.ui.camera.OCRCameraLayout;

public final class BdOcrTakePictureBinding implements ViewBinding {
  @NonNull
  private final OCRCameraLayout rootView;

  @NonNull
  public final ImageView albumButton;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView lightButton;

  @NonNull
  public final ImageView takePhotoButton;

  private BdOcrTakePictureBinding(@NonNull OCRCameraLayout rootView,
      @NonNull ImageView albumButton, @NonNull CameraView cameraView,
      @NonNull ImageView lightButton, @NonNull ImageView takePhotoButton) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.cameraView = cameraView;
    this.lightButton = lightButton;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public OCRCameraLayout getRoot() {
    // Returns the root view that was passed to bind and stored by the constructor.
    return rootView;
  }

  @NonNull
  public static BdOcrTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bd_ocr_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrTakePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_button;
      ImageView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.light_button;
      ImageView lightButton = ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      return new BdOcrTakePictureBinding((OCRCameraLayout) rootView, albumButton, cameraView,
          lightButton, takePhotoButton);
    }
    // Reached only after a break; id then holds the missing ID, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
