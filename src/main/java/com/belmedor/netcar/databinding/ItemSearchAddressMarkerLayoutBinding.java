/*
 * Binds item_search_address_marker_layout, a LinearLayout holding a car number text and a car
 * image, to two final fields. inflate creates the views and passes the root to bind, which finds
 * both children by id and throws if either is absent.
 */
package com.belmedor.netcar.databinding;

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

import com.belmedor.netcar.R;

public final class ItemSearchAddressMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNumView;

  @NonNull
  public final ImageView carIcon;

  private ItemSearchAddressMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carNumView, @NonNull ImageView carIcon) {
    this.rootView = rootView;
    this.carNumView = carNumView;
    this.carIcon = carIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added with addView after inflation, so parent must
    // then be non-null; the returned binding always wraps the new root.
    View root = inflater.inflate(R.layout.item_search_address_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressMarkerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // car_num_view is checked before car_view, so if both are missing the error names
      // car_num_view.
      id = R.id.car_num_view;
      TextView carNumView = ViewBindings.findChildViewById(rootView, id);
      if (carNumView == null) {
        break missingId;
      }

      id = R.id.car_view;
      ImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type gets past them
      // and then throws ClassCastException.
      return new ItemSearchAddressMarkerLayoutBinding((LinearLayout) rootView, carNumView, carIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
