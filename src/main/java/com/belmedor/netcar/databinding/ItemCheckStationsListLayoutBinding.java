/*
 * Holds direct references to the views of one item_check_stations_list_layout row: a select icon,
 * a station name text and the RelativeLayout root. inflate builds the view tree and hands its root
 * to bind. bind can also be called on a root inflated elsewhere, and it either returns an instance
 * with every field set or throws.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ItemCheckStationsListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView stationSelectIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView stationName;

  private ItemCheckStationsListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView stationSelectIcon, @NonNull RelativeLayout container,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.stationSelectIcon = stationSelectIcon;
    this.container = container;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckStationsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStationsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout parameters that suit it, but
    // attaching is left to addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_check_stations_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStationsListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.iv_station_select;
      ImageView stationSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationSelectIcon == null) {
        break missingId;
      }

      // No lookup happens here: container is the root view itself, so it and getRoot return the
      // same object, and a root that is not a RelativeLayout fails this cast.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      return new ItemCheckStationsListLayoutBinding((RelativeLayout) rootView, stationSelectIcon,
          container, stationName);
    }
    // Because id is set before each search, it still holds the failed one here; if
    // iv_station_select is found but tv_station_name is not, the message ends with the full
    // resource name of tv_station_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
