/*
 * Gives typed access to item_start_or_end_marker_layout_new, a LinearLayout root with two
 * ImageViews found by bottom_icon_view and on_or_off_view. Both inflate paths hand the root to
 * bind, which looks the two ids up in that order and either returns the binding or throws with the
 * first missing id's resource name.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class ItemStartOrEndMarkerLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIconView;

  /**
   * Typed ImageView here, while ItemStartOrEndMarkerLayoutBinding binds the same on_or_off_view id
   * to a TextView, so the two bindings are not interchangeable.
   */
  @NonNull
  public final ImageView onOrOffView;

  private ItemStartOrEndMarkerLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomIconView, @NonNull ImageView onOrOffView) {
    this.rootView = rootView;
    this.bottomIconView = bottomIconView;
    this.onOrOffView = onOrOffView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartOrEndMarkerLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartOrEndMarkerLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater so the item root, not
    // parent, is what bind receives; true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_start_or_end_marker_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartOrEndMarkerLayoutNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_icon_view;
      ImageView bottomIconView = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconView == null) {
        break missingId;
      }

      id = R.id.on_or_off_view;
      ImageView onOrOffView = ViewBindings.findChildViewById(rootView, id);
      if (onOrOffView == null) {
        break missingId;
      }

      return new ItemStartOrEndMarkerLayoutNewBinding((LinearLayout) rootView, bottomIconView,
          onOrOffView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
