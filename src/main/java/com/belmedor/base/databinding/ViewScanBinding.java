/*
 * Binds the view_scan layout under a LinearLayout root: four CornerView markers, a FrameLayout
 * scan area and a ScanLineView. Inflation goes through bind, which looks up the six children in a
 * fixed order. If one is absent, bind throws a NullPointerException naming that ID, so any binding
 * that exists has every field set.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;
import com.belmedor.base.widget.ScanView.CornerView;
import com.belmedor.base.widget.ScanView.ScanLineView;

public final class ViewScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerView cnvLeftBottom;

  @NonNull
  public final CornerView cnvLeftTop;

  @NonNull
  public final CornerView cnvRightBottom;

  @NonNull
  public final CornerView cnvRightTop;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final ScanLineView ivScanLine;

  private ViewScanBinding(@NonNull LinearLayout rootView, @NonNull CornerView cnvLeftBottom,
      @NonNull CornerView cnvLeftTop, @NonNull CornerView cnvRightBottom,
      @NonNull CornerView cnvRightTop, @NonNull FrameLayout flScan,
      @NonNull ScanLineView ivScanLine) {
    this.rootView = rootView;
    this.cnvLeftBottom = cnvLeftBottom;
    this.cnvLeftTop = cnvLeftTop;
    this.cnvRightBottom = cnvRightBottom;
    this.cnvRightTop = cnvRightTop;
    this.flScan = flScan;
    this.ivScanLine = ivScanLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own root rather than the
    // parent; when requested, the root is then added to the parent manually.
    View root = inflater.inflate(R.layout.view_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup jumps past the return to the error path with id still holding
    // the failed ID. For example, if only iv_scan_line is absent, the four corners and fl_scan are
    // found and the message names iv_scan_line.
    missingId: {
      id = R.id.cnv_left_bottom;
      CornerView cnvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (cnvLeftBottom == null) {
        break missingId;
      }

      id = R.id.cnv_left_top;
      CornerView cnvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (cnvLeftTop == null) {
        break missingId;
      }

      id = R.id.cnv_right_bottom;
      CornerView cnvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (cnvRightBottom == null) {
        break missingId;
      }

      id = R.id.cnv_right_top;
      CornerView cnvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (cnvRightTop == null) {
        break missingId;
      }

      id = R.id.fl_scan;
      FrameLayout flScan = ViewBindings.findChildViewById(rootView, id);
      if (flScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ScanLineView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ViewScanBinding((LinearLayout) rootView, cnvLeftBottom, cnvLeftTop,
          cnvRightBottom, cnvRightTop, flScan, ivScanLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
