/*
 * Binds the list_item_last_three_bus_layout layout to its root LinearLayout and eleven typed
 * descendants. Both inflate overloads create the view tree and delegate to bind. bind resolves
 * each id in sequence, leaves a labeled block at the first one not found, and turns that id into a
 * readable name for the exception. A binding is constructed only when all eleven views exist, so
 * its fields are never null.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;

public final class ListItemLastThreeBusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departureTimeKeyView;

  /**
   * Looked up through the id departure_time_main_view, not a name ending in layout, so searching
   * the layout for this field's name will not find it.
   */
  @NonNull
  public final LinearLayout departureTimeMainLayout;

  @NonNull
  public final TextView departureTimeValueView;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final TextView flightIndexView;

  @NonNull
  public final LinearLayout itemMainLayout;

  /**
   * Resolved from the id null_main_view.
   */
  @NonNull
  public final LinearLayout nullMainLayout;

  @NonNull
  public final TextView nullOrOnstationView;

  @NonNull
  public final TextView stationRemainChatView;

  @NonNull
  public final TextView stationRemainCountsView;

  /**
   * Resolved from the id station_remain_main_view.
   */
  @NonNull
  public final RelativeLayout stationRemainMainLayout;

  private ListItemLastThreeBusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departureTimeKeyView, @NonNull LinearLayout departureTimeMainLayout,
      @NonNull TextView departureTimeValueView, @NonNull TextView distanceView,
      @NonNull TextView flightIndexView, @NonNull LinearLayout itemMainLayout,
      @NonNull LinearLayout nullMainLayout, @NonNull TextView nullOrOnstationView,
      @NonNull TextView stationRemainChatView, @NonNull TextView stationRemainCountsView,
      @NonNull RelativeLayout stationRemainMainLayout) {
    this.rootView = rootView;
    this.departureTimeKeyView = departureTimeKeyView;
    this.departureTimeMainLayout = departureTimeMainLayout;
    this.departureTimeValueView = departureTimeValueView;
    this.distanceView = distanceView;
    this.flightIndexView = flightIndexView;
    this.itemMainLayout = itemMainLayout;
    this.nullMainLayout = nullMainLayout;
    this.nullOrOnstationView = nullOrOnstationView;
    this.stationRemainChatView = stationRemainChatView;
    this.stationRemainCountsView = stationRemainCountsView;
    this.stationRemainMainLayout = stationRemainMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLastThreeBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are dropped, so the caller must supply layout
    // parameters when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLastThreeBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the root, so bind
    // receives the layout's own top element.
    View root = inflater.inflate(R.layout.list_item_last_three_bus_layout, parent, false);
    // parent has to be non-null here, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLastThreeBusLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before every lookup and is read only on the failure path, where it names
      // the view that was missing.
      id = R.id.departure_time_key_view;
      TextView departureTimeKeyView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeKeyView == null) {
        break missingId;
      }

      // The id and field names differ here, as they do for null_main_view and
      // station_remain_main_view below.
      id = R.id.departure_time_main_view;
      LinearLayout departureTimeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeMainLayout == null) {
        break missingId;
      }

      id = R.id.departure_time_value_view;
      TextView departureTimeValueView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeValueView == null) {
        break missingId;
      }

      id = R.id.distance_view;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.flight_index_view;
      TextView flightIndexView = ViewBindings.findChildViewById(rootView, id);
      if (flightIndexView == null) {
        break missingId;
      }

      id = R.id.item_main_layout;
      LinearLayout itemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainLayout == null) {
        break missingId;
      }

      // If both null_main_view and distance_view were absent, distance_view would be reported,
      // since it is checked earlier.
      id = R.id.null_main_view;
      LinearLayout nullMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullMainLayout == null) {
        break missingId;
      }

      id = R.id.null_or_onstation_view;
      TextView nullOrOnstationView = ViewBindings.findChildViewById(rootView, id);
      if (nullOrOnstationView == null) {
        break missingId;
      }

      id = R.id.station_remain_chat_view;
      TextView stationRemainChatView = ViewBindings.findChildViewById(rootView, id);
      if (stationRemainChatView == null) {
        break missingId;
      }

      id = R.id.station_remain_counts_view;
      TextView stationRemainCountsView = ViewBindings.findChildViewById(rootView, id);
      if (stationRemainCountsView == null) {
        break missingId;
      }

      id = R.id.station_remain_main_view;
      RelativeLayout stationRemainMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationRemainMainLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed, so a root of another
      // type fails here with ClassCastException.
      return new ListItemLastThreeBusLayoutBinding((LinearLayout) rootView, departureTimeKeyView,
          departureTimeMainLayout, departureTimeValueView, distanceView, flightIndexView,
          itemMainLayout, nullMainLayout, nullOrOnstationView, stationRemainChatView,
          stationRemainCountsView, stationRemainMainLayout);
    }
    // For a missing flight_index_view, the exception message ends in id/flight_index_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
