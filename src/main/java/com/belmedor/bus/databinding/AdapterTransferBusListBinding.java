/*
 * Binds the child views of a transfer route bus row whose root is a LinearLayout. Either inflate
 * overload builds the layout and passes it to bind. bind resolves twelve children in order and
 * either returns a binding with all of them set or throws, naming the first id it could not find.
 * There is no rootLayout field here, so the root is reached only through getRoot.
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

public final class AdapterTransferBusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Several fields are named differently from their ids. busDownStationIcon comes from
   * iv_bus_down_station, busUpStationIcon from iv_bus_up_station, and stationDetailDownIcon from
   * iv_station_detail_down, so a rename in the layout must follow the id, not the field.
   */
  @NonNull
  public final ImageView busDownStationIcon;

  @NonNull
  public final ImageView busUpStationIcon;

  @NonNull
  public final ImageView stationDetailDownIcon;

  @NonNull
  public final TextView stationEndName;

  @NonNull
  public final LinearLayout stationLayout;

  @NonNull
  public final LinearLayout stationLayoutAll;

  @NonNull
  public final LinearLayout stationNumberLayout;

  @NonNull
  public final TextView stationStartName;

  @NonNull
  public final TextView tvBusTime;

  @NonNull
  public final TextView tvLineEndStationName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStationNumber;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance;
   * parameters of the same type must keep the field order or views get swapped silently.
   */
  private AdapterTransferBusListBinding(@NonNull LinearLayout root,
      @NonNull ImageView busDownStationIcon, @NonNull ImageView busUpStationIcon,
      @NonNull ImageView stationDetailDownIcon, @NonNull TextView stationEndName,
      @NonNull LinearLayout stationLayout, @NonNull LinearLayout stationLayoutAll,
      @NonNull LinearLayout stationNumberLayout, @NonNull TextView stationStartName,
      @NonNull TextView tvBusTime, @NonNull TextView tvLineEndStationName,
      @NonNull TextView tvLineName, @NonNull TextView tvStationNumber) {
    this.root = root;
    this.busDownStationIcon = busDownStationIcon;
    this.busUpStationIcon = busUpStationIcon;
    this.stationDetailDownIcon = stationDetailDownIcon;
    this.stationEndName = stationEndName;
    this.stationLayout = stationLayout;
    this.stationLayoutAll = stationLayoutAll;
    this.stationNumberLayout = stationNumberLayout;
    this.stationStartName = stationStartName;
    this.tvBusTime = tvBusTime;
    this.tvLineEndStationName = tvLineEndStationName;
    this.tvLineName = tvLineName;
    this.tvStationNumber = tvStationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterTransferBusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferBusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the row rather than parent; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_transfer_bus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransferBusListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each lookup sets id before searching, so a break carries the failing id out. For example, if
    // station_layout is missing, the first five lookups succeed and the message names
    // station_layout.
    missingId: {
      id = R.id.iv_bus_down_station;
      ImageView busDownStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (busDownStationIcon == null) {
        break missingId;
      }

      id = R.id.iv_bus_up_station;
      ImageView busUpStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (busUpStationIcon == null) {
        break missingId;
      }

      id = R.id.iv_station_detail_down;
      ImageView stationDetailDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailDownIcon == null) {
        break missingId;
      }

      id = R.id.station_end_name;
      TextView stationEndName = ViewBindings.findChildViewById(rootView, id);
      if (stationEndName == null) {
        break missingId;
      }

      id = R.id.station_layout;
      LinearLayout stationLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationLayout == null) {
        break missingId;
      }

      id = R.id.station_layout_all;
      LinearLayout stationLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (stationLayoutAll == null) {
        break missingId;
      }

      id = R.id.station_number_layout;
      LinearLayout stationNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationNumberLayout == null) {
        break missingId;
      }

      id = R.id.station_start_name;
      TextView stationStartName = ViewBindings.findChildViewById(rootView, id);
      if (stationStartName == null) {
        break missingId;
      }

      id = R.id.tv_bus_time;
      TextView tvBusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTime == null) {
        break missingId;
      }

      id = R.id.tv_line_end_station_name;
      TextView tvLineEndStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineEndStationName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_station_number;
      TextView tvStationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNumber == null) {
        break missingId;
      }

      // The cast happens only after all twelve children are found; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new AdapterTransferBusListBinding((LinearLayout) rootView, busDownStationIcon,
          busUpStationIcon, stationDetailDownIcon, stationEndName, stationLayout, stationLayoutAll,
          stationNumberLayout, stationStartName, tvBusTime, tvLineEndStationName, tvLineName,
          tvStationNumber);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
