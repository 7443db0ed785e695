/*
 * Binds item_didian_marker_layout, a LinearLayout root holding one TextView and one ImageView.
 * bind looks up car_num_view and then car_view, and returns a binding only if both exist.
 * Otherwise it throws a NullPointerException whose message names the missing id.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;

public final class ItemDidianMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNumView;

  @NonNull
  public final ImageView carView;

  /**
   * Private, so bind is the only caller, and it passes views that have already been null-checked.
   */
  private ItemDidianMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carNumView, @NonNull ImageView carView) {
    this.rootView = rootView;
    this.carNumView = carNumView;
    this.carView = carView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDidianMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDidianMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_didian_marker_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDidianMarkerLayoutBinding bind(@NonNull View rootView) {
    // Records the id being resolved so that the exception can name it.
    int id;
    missingId: {
      id = R.id.car_num_view;
      TextView carNumView = ViewBindings.findChildViewById(rootView, id);
      if (carNumView == null) {
        break missingId;
      }

      // Checked second, so if both views are missing only car_num_view is reported.
      id = R.id.car_view;
      ImageView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemDidianMarkerLayoutBinding((LinearLayout) rootView, carNumView, carView);
    }
    // Yields the full resource name, for example package:id/car_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
