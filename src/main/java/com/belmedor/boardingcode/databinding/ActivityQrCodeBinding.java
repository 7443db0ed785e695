/*
 * Binds the activity_qr_code layout to an ImageView, a ScanView, a SurfaceView, a TextView and the
 * included title bar. inflate builds the tree and hands its root to bind, which resolves five IDs
 * in order and builds the holder only when all are present.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.ScanView.ScanView;
import com.belmedor.boardingcode.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Typed as the base module's ScanView, so the scan_area element must be that class or a subclass
   * for the lookup in bind to succeed without a ClassCastException.
   */
  @NonNull
  public final ScanView scanArea;

  /**
   * Bound from an ID written in camel case, R.id.surfaceView, unlike the snake_case IDs of the
   * other children.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvDes;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlash,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull ScanView scanArea,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.mainTitleLayout = mainTitleLayout;
    this.scanArea = scanArea;
    this.surfaceView = surfaceView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done below so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested bind for the title view runs before scan_area is checked, so a missing
      // scan_area is reported after this call has already completed.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.scan_area;
      ScanView scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the top element of the XML must be one.
      return new ActivityQrCodeBinding((LinearLayout) rootView, ivFlash, binding_mainTitleLayout,
          scanArea, surfaceView, tvDes);
    }
    // For example, with surfaceView absent, id is R.id.surfaceView here and the message ends in
    // id/surfaceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
