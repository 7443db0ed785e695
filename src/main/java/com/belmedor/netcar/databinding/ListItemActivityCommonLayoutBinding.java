/*
 * Holds typed references to the three views of list_item_activity_common_layout, a
 * LinearLayout-rooted layout with one ImageView and two TextViews. inflate creates the tree and
 * hands it to bind; bind looks up center_arrow, end_station_view and start_station_view in that
 * order and throws on the first one that is missing.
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

public final class ListItemActivityCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerArrow;

  @NonNull
  public final TextView endStationView;

  @NonNull
  public final TextView startStationView;

  private ListItemActivityCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centerArrow, @NonNull TextView endStationView,
      @NonNull TextView startStationView) {
    this.rootView = rootView;
    this.centerArrow = centerArrow;
    this.endStationView = endStationView;
    this.startStationView = startStationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_activity_common_layout, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivityCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center_arrow;
      ImageView centerArrow = ViewBindings.findChildViewById(rootView, id);
      if (centerArrow == null) {
        break missingId;
      }

      id = R.id.end_station_view;
      TextView endStationView = ViewBindings.findChildViewById(rootView, id);
      if (endStationView == null) {
        break missingId;
      }

      id = R.id.start_station_view;
      TextView startStationView = ViewBindings.findChildViewById(rootView, id);
      if (startStationView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new ListItemActivityCommonLayoutBinding((LinearLayout) rootView, centerArrow,
          endStationView, startStationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
