/*
 * Holds the views of item_start_or_end_trip_detail_layout: an ImageView, a stationname_layout
 * LinearLayout and a station-name TextView under a LinearLayout root. The inflate overloads create
 * that tree and pass it to bind, which resolves bottom_icon_view, stationname_layout and
 * tv_station_name in order, building the binding when all exist and otherwise throwing
 * NullPointerException for the first id not found. Fields are final and set only by the private
 * constructor.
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

public final class ItemStartOrEndTripDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the bottom_icon_view id also used by the marker bindings; lookup is scoped to rootView,
   * so each binding finds its own layout's view.
   */
  @NonNull
  public final ImageView bottomIconView;

  @NonNull
  public final LinearLayout stationnameLayout;

  @NonNull
  public final TextView tvStationName;

  private ItemStartOrEndTripDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomIconView, @NonNull LinearLayout stationnameLayout,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.bottomIconView = bottomIconView;
    this.stationnameLayout = stationnameLayout;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartOrEndTripDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartOrEndTripDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can supply layout params, keeping the returned view the
    // item root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_start_or_end_trip_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartOrEndTripDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_icon_view;
      ImageView bottomIconView = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconView == null) {
        break missingId;
      }

      id = R.id.stationname_layout;
      LinearLayout stationnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationnameLayout == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ItemStartOrEndTripDetailLayoutBinding((LinearLayout) rootView, bottomIconView,
          stationnameLayout, tvStationName);
    }
    // Any of the three breaks lands here; with none of the views present the message names
    // bottom_icon_view, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
