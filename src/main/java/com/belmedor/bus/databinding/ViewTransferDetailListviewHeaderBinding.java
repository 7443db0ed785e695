/*
 * Wraps the transfer-detail list header layout: inflate builds the view tree from the layout
 * resource, and bind finds the dot row and the view pager inside it and keeps them as fields
 * beside the frame root, so callers reach these children without doing their own lookups.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.bus.R;

public final class ViewTransferDetailListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lineLayoutDot;

  @NonNull
  public final ViewPager transferDetailViewPager;

  private ViewTransferDetailListviewHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lineLayoutDot, @NonNull ViewPager transferDetailViewPager) {
    this.rootView = rootView;
    this.lineLayoutDot = lineLayoutDot;
    this.transferDetailViewPager = transferDetailViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransferDetailListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransferDetailListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so the binding is
    // always built around the inflated root rather than around the parent.
    View root = inflater.inflate(R.layout.view_transfer_detail__listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransferDetailListviewHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the ID it searched
    // for, so the exception below can report the missing view by its resource name.
    missingId: {
      id = R.id.lineLayout_dot;
      LinearLayout lineLayoutDot = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutDot == null) {
        break missingId;
      }

      id = R.id.transfer_detail_viewpager;
      ViewPager transferDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (transferDetailViewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewTransferDetailListviewHeaderBinding((FrameLayout) rootView, lineLayoutDot,
          transferDetailViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
