/*
 * Binds item_station_line_list_layout, exposing an image view and a text view from its
 * LinearLayout root. inflate creates the tree and passes it to bind, which looks up
 * iv_search_image and then station_line_name_view, building the binding only when both are found.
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

public final class ItemStationLineListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchImage;

  @NonNull
  public final TextView stationLineNameView;

  private ItemStationLineListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchImage, @NonNull TextView stationLineNameView) {
    this.rootView = rootView;
    this.ivSearchImage = ivSearchImage;
    this.stationLineNameView = stationLineNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationLineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationLineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so bind always gets the
    // layout root. True with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_station_line_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationLineListLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_search_image;
      ImageView ivSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchImage == null) {
        break missingId;
      }

      // Reached only when iv_search_image was found; if both are missing, the error names
      // iv_search_image.
      id = R.id.station_line_name_view;
      TextView stationLineNameView = ViewBindings.findChildViewById(rootView, id);
      if (stationLineNameView == null) {
        break missingId;
      }

      return new ItemStationLineListLayoutBinding((LinearLayout) rootView, ivSearchImage,
          stationLineNameView);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
