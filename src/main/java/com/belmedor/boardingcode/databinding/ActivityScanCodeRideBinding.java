/*
 * Binds the activity_scan_code_ride layout to a TextView, a FrameLayout, an ImageView and the
 * included title bar. inflate builds the tree, and bind looks up the four IDs, wrapping the title
 * view in its own binding last. It then constructs the immutable holder.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityScanCodeRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTips;

  /**
   * Typed FrameLayout, so fl_content must be a FrameLayout or subclass in the XML for the lookup
   * in bind to succeed without ClassCastException.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityScanCodeRideBinding(@NonNull LinearLayout rootView, @NonNull TextView adTips,
      @NonNull FrameLayout flContent, @NonNull ImageView ivQrCode,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.adTips = adTips;
    this.flContent = flContent;
    this.ivQrCode = ivQrCode;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_scan_code_ride, parent, false);
    // When attachToParent is true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeRideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_tips;
      TextView adTips = ViewBindings.findChildViewById(rootView, id);
      if (adTips == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The title bar is the final lookup here, so every other child has been found before its
      // nested binding is created.
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // The root cast requires a LinearLayout top element.
      return new ActivityScanCodeRideBinding((LinearLayout) rootView, adTips, flContent, ivQrCode,
          binding_mainTitleLayout);
    }
    // Reached only on a break, so id holds the first missing ID, for example R.id.iv_qr_code if
    // only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
