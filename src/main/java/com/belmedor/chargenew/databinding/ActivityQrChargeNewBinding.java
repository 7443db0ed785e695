/*
 * Binds the activity_qr_charge_new layout: an image view, a nested title bar binding, a ScanView
 * from the base widget package, a SurfaceView and a text view. Either inflate overload inflates
 * the layout and passes the root to bind; bind resolves each child in declaration order and
 * returns an instance only when all five are present, otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.belmedor.chargenew.databinding;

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
import com.belmedor.chargenew.R;

public final class ActivityQrChargeNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Typed as ScanView, so the element with id scan_area must be that class or a subclass, since
   * the assignment in bind casts it.
   */
  @NonNull
  public final ScanView scanArea;

  /**
   * Filled from the camel-case id surfaceView, unlike the snake-case ids of the other children.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvDes;

  private ActivityQrChargeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlash,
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
  public static ActivityQrChargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrChargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root while still using parent
    // for layout parameters; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_qr_charge_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrChargeNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Checked first, so a layout missing both iv_flash and scan_area reports iv_flash.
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
      // The nested binding is created before scan_area is looked up, so any exception from it
      // comes before the later ids are checked.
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

      // Reached only when all five lookups returned non-null; the argument order must match the
      // constructor's parameters.
      return new ActivityQrChargeNewBinding((LinearLayout) rootView, ivFlash,
          binding_mainTitleLayout, scanArea, surfaceView, tvDes);
    }
    // id is the id of the lookup that ended the block, e.g. a name ending in id/tv_des if only the
    // text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
