/*
 * Wraps item_station_marker_layout, a LinearLayout root with a text view and an image view
 * reachable as fields. inflate builds the tree and hands it to bind, which looks up car_num_view,
 * then car_view, and returns a binding only when both exist.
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

public final class ItemStationMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNumView;

  @NonNull
  public final ImageView carView;

  /**
   * Private, so instances come only from bind, with both views already checked.
   */
  private ItemStationMarkerLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemStationMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned root is the layout's own. Attaching
    // happens below, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_station_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationMarkerLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.car_num_view;
      TextView carNumView = ViewBindings.findChildViewById(rootView, id);
      if (carNumView == null) {
        break missingId;
      }

      id = R.id.car_view;
      ImageView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemStationMarkerLayoutBinding((LinearLayout) rootView, carNumView, carView);
    }
    // Reached only on a failed lookup. With both views missing, id still holds car_num_view, since
    // the search stops at the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
