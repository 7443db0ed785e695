/*
 * Binds item_start_or_end_marker_layout, a LinearLayout root holding an ImageView, a line View, a
 * top LinearLayout and two TextViews. It uses the same line_view, marker_view_top_layout,
 * name_view and on_or_off_view ids as ItemMarkerLayoutBinding, plus bottom_icon_view, which is
 * checked first. Both inflate overloads route through bind, which returns a binding only after all
 * five lookups succeed and otherwise throws naming the first missing id.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class ItemStartOrEndMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view this binding adds over ItemMarkerLayoutBinding; its id is looked up before any
   * of the shared ones.
   */
  @NonNull
  public final ImageView bottomIconView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout markerViewTopLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView onOrOffView;

  private ItemStartOrEndMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomIconView, @NonNull View lineView,
      @NonNull LinearLayout markerViewTopLayout, @NonNull TextView nameView,
      @NonNull TextView onOrOffView) {
    this.rootView = rootView;
    this.bottomIconView = bottomIconView;
    this.lineView = lineView;
    this.markerViewTopLayout = markerViewTopLayout;
    this.nameView = nameView;
    this.onOrOffView = onOrOffView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartOrEndMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater so the root gets matching layout params, yet returns the root
   * itself; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemStartOrEndMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_start_or_end_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartOrEndMarkerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_icon_view;
      ImageView bottomIconView = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.marker_view_top_layout;
      LinearLayout markerViewTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerViewTopLayout == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.on_or_off_view;
      TextView onOrOffView = ViewBindings.findChildViewById(rootView, id);
      if (onOrOffView == null) {
        break missingId;
      }

      // All five references are non-null at this point; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemStartOrEndMarkerLayoutBinding((LinearLayout) rootView, bottomIconView,
          lineView, markerViewTopLayout, nameView, onOrOffView);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
