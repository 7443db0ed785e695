/*
 * Binds item_line_station_bus_layout, a LinearLayout root with an ImageView and a TextView. Both
 * inflate paths end in bind, which checks bus_icon_view and then comfort_counts_view. It creates
 * the binding only when both are found and otherwise throws, naming the first missing id.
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

public final class ItemLineStationBusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busIconView;

  @NonNull
  public final TextView comfortCountsView;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ItemLineStationBusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView busIconView, @NonNull TextView comfortCountsView) {
    this.rootView = rootView;
    this.busIconView = busIconView;
    this.comfortCountsView = comfortCountsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineStationBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineStationBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without being attached. parent is used only for the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_line_station_bus_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineStationBusLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that a failure can name it.
    int id;
    missingId: {
      id = R.id.bus_icon_view;
      ImageView busIconView = ViewBindings.findChildViewById(rootView, id);
      if (busIconView == null) {
        break missingId;
      }

      // Looked up after bus_icon_view, so when both views are absent only bus_icon_view appears in
      // the message.
      id = R.id.comfort_counts_view;
      TextView comfortCountsView = ViewBindings.findChildViewById(rootView, id);
      if (comfortCountsView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout.
      return new ItemLineStationBusLayoutBinding((LinearLayout) rootView, busIconView,
          comfortCountsView);
    }
    // Converts the id to a full name such as package:id/comfort_counts_view for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
