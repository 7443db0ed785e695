/*
 * Binds the scanner screen: a title bar include, a SurfaceView for the camera preview surface, and
 * a ViewfinderView drawn over it. The layout is inflated through inflate, or an existing tree is
 * passed to bind, which confirms all three views exist before building the object.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.scan.ViewfinderView;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final SurfaceView scannerView;

  /**
   * A custom view type; findChildViewById infers this type from the assignment, so a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final ViewfinderView viewfinderContent;

  private ActivityScannerBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull SurfaceView scannerView,
      @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.scannerView = scannerView;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; attaching, when
    // requested, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the title include, then scanner_view, then viewfinder_content. The first one missing is
   * named in a NullPointerException, and a root that is not a LinearLayout fails the cast.
   */
  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // id names the first required view that is missing.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      return new ActivityScannerBinding((LinearLayout) rootView, binding_mainTitleLayout,
          scannerView, viewfinderContent);
    }
    // Produces a name such as package:id/scanner_view from the integer id, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
