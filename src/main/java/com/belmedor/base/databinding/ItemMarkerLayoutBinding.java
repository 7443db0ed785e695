/*
 * Exposes the four child views of item_marker_layout, a LinearLayout root with a plain View line,
 * a top LinearLayout and two TextViews. inflate builds the view tree and defers to bind, which
 * checks the ids line_view, marker_view_top_layout, name_view and on_or_off_view in that order and
 * constructs the binding only when every one is found. A missing id ends in a NullPointerException
 * carrying that id's full resource name.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class ItemMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout markerViewTopLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView onOrOffView;

  private ItemMarkerLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout markerViewTopLayout, @NonNull TextView nameView,
      @NonNull TextView onOrOffView) {
    this.rootView = rootView;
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
  public static ItemMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; addView then attaches it when asked, and that
    // branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if both name_view and on_or_off_view are absent, the block exits at name_view and
    // the message names that id, because the checks run in declaration order.
    missingId: {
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

      return new ItemMarkerLayoutBinding((LinearLayout) rootView, lineView, markerViewTopLayout,
          nameView, onOrOffView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
