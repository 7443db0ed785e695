/*
 * Binds the layout_sliding_drawer_order_status layout, whose root is a FrameLayout, to typed
 * references for three views found by ID. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then calls bind, which throws on the first required view it
 * cannot find.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;
import com.belmedor.netcar.widget.WrapSlidingDrawer;

public final class LayoutSlidingDrawerOrderStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R.id.content rather than an ID named after the field, so the XML has no
   * content_layout ID to search for.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WrapSlidingDrawer drawer;

  /**
   * Likewise bound to R.id.handle, not an ID matching the field name.
   */
  @NonNull
  public final RelativeLayout handleLayout;

  private LayoutSlidingDrawerOrderStatusBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull WrapSlidingDrawer drawer,
      @NonNull RelativeLayout handleLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.drawer = drawer;
    this.handleLayout = handleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingDrawerOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingDrawerOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it below.
    View root = inflater.inflate(R.layout.layout_sliding_drawer_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingDrawerOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.drawer;
      WrapSlidingDrawer drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.handle;
      RelativeLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      return new LayoutSlidingDrawerOrderStatusBinding((FrameLayout) rootView, contentLayout,
          drawer, handleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
