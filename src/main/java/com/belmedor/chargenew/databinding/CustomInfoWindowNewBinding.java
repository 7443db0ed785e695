/*
 * Binds the custom_info_window_new layout, a LinearLayout root holding six required children, to
 * final fields. inflate creates the tree and delegates to bind. bind looks up content_view,
 * counts, distance_view, left_view, middle_view and name in that order, and constructs the binding
 * only when all six are present. A missing child stops the remaining lookups and raises a
 * NullPointerException that names the child.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class CustomInfoWindowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView counts;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final LinearLayout leftView;

  /**
   * This is the only RelativeLayout child. The view with id middle_view must be that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout middleView;

  /**
   * Filled from the view whose id is name, not name_view; the field name and the id differ.
   */
  @NonNull
  public final TextView nameView;

  private CustomInfoWindowNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView counts,
      @NonNull TextView distanceView, @NonNull LinearLayout leftView,
      @NonNull RelativeLayout middleView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.counts = counts;
    this.distanceView = distanceView;
    this.leftView = leftView;
    this.middleView = middleView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding to parent by hand gives the same tree as attaching
    // directly, while still letting parent supply layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.custom_info_window_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.counts;
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.distance_view;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.middle_view;
      RelativeLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException after all six children were found.
      return new CustomInfoWindowNewBinding((LinearLayout) rootView, contentView, counts,
          distanceView, leftView, middleView, nameView);
    }
    // If distance_view is absent, id becomes R.id.distance_view once content_view and counts have
    // succeeded. left_view, middle_view and name are then never looked up, so a second missing
    // view goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
