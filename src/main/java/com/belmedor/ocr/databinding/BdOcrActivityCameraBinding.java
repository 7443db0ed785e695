/*
 * Binds a RelativeLayout root that holds three sub-layouts, each wrapped in its own binding.
 * inflate builds the view tree from R.layout.bd_ocr_activity_camera and passes it to bind. bind
 * finds each container by ID, binds it with that child class's bind, and returns one object that
 * holds all three. A missing container stops the search and throws a NullPointerException naming
 * that ID's resource.
 */
package com.belmedor.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.ocr.R;

public final class BdOcrActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BdOcrConfirmResultBinding confirmResultBinding;

  @NonNull
  public final BdOcrCropBinding cropBinding;

  @NonNull
  public final BdOcrTakePictureBinding takePictureBinding;

  private BdOcrActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull BdOcrConfirmResultBinding confirmResultBinding,
      @NonNull BdOcrCropBinding cropBinding,
      @NonNull BdOcrTakePictureBinding takePictureBinding) {
    this.rootView = rootView;
    this.confirmResultBinding = confirmResultBinding;
    this.cropBinding = cropBinding;
    this.takePictureBinding = takePictureBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root. When attachToParent is true,
    // parent must be non-null; the one-argument overload passes false, so its null parent is never
    // used.
    View root = inflater.inflate(R.layout.bd_ocr_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the missing ID, which the
    // code after the block reports.
    missingId: {
      id = R.id.confirm_result_container;
      View confirmResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmResultContainer == null) {
        break missingId;
      }
      BdOcrConfirmResultBinding confirmResultBinding = BdOcrConfirmResultBinding.bind(confirmResultContainer);

      id = R.id.crop_container;
      View cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }
      BdOcrCropBinding cropBinding = BdOcrCropBinding.bind(cropContainer);

      id = R.id.take_picture_container;
      View takePictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (takePictureContainer == null) {
        break missingId;
      }
      BdOcrTakePictureBinding takePictureBinding = BdOcrTakePictureBinding.bind(takePictureContainer);

      // Casts rootView to RelativeLayout; a root of any other type throws ClassCastException here.
      return new BdOcrActivityCameraBinding((RelativeLayout) rootView, confirmResultBinding,
          cropBinding, takePictureBinding);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its resource name so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
