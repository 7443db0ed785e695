/*
 * Binds the child views of a transfer route row that combines a walking leg with a bus leg,
 * including an embedded MyListView. Both inflate overloads hand the inflated row to bind. bind
 * resolves eighteen children in a fixed order and, at the first one absent, throws with that id's
 * name. The private constructor is called only from bind, and every field is final, so a binding
 * always holds exactly the views found at bind time.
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
import com.belmedor.library.util.widget.MyListView;

public final class AdapterTransferWalkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final TextView downStationName;

  /**
   * downStationIcon and upStationIcon come from iv_down_station and iv_up_station, and
   * stationDetailDownIcon from iv_station_detail_down; the field names do not match the ids.
   */
  @NonNull
  public final ImageView downStationIcon;

  @NonNull
  public final ImageView stationDetailDownIcon;

  @NonNull
  public final ImageView upStationIcon;

  /**
   * Looked up with findChildViewById as a MyListView; a view under R.id.listview of another type
   * fails the cast when it is assigned.
   */
  @NonNull
  public final MyListView listview;

  @NonNull
  public final LinearLayout sameStationLayout;

  @NonNull
  public final LinearLayout stationLayoutAll;

  @NonNull
  public final LinearLayout stationNumberLayout;

  @NonNull
  public final TextView tvBusTime;

  @NonNull
  public final TextView tvLineEndStationName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStationNumber;

  @NonNull
  public final TextView tvWalkDistance;

  @NonNull
  public final TextView tvWalkTransfer;

  @NonNull
  public final TextView upStationName;

  /**
   * Typed as plain View because only View members are needed from R.id.view; it is still required,
   * so its absence stops bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout walkLayout;

  /**
   * Parameters of the same type must stay in field order; swapping two TextViews still compiles
   * but binds the wrong views.
   */
  private AdapterTransferWalkListBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout busLayout, @NonNull TextView downStationName,
      @NonNull ImageView downStationIcon, @NonNull ImageView stationDetailDownIcon,
      @NonNull ImageView upStationIcon, @NonNull MyListView listview,
      @NonNull LinearLayout sameStationLayout, @NonNull LinearLayout stationLayoutAll,
      @NonNull LinearLayout stationNumberLayout, @NonNull TextView tvBusTime,
      @NonNull TextView tvLineEndStationName, @NonNull TextView tvLineName,
      @NonNull TextView tvStationNumber, @NonNull TextView tvWalkDistance,
      @NonNull TextView tvWalkTransfer, @NonNull TextView upStationName, @NonNull View view,
      @NonNull LinearLayout walkLayout) {
    this.root = root;
    this.busLayout = busLayout;
    this.downStationName = downStationName;
    this.downStationIcon = downStationIcon;
    this.stationDetailDownIcon = stationDetailDownIcon;
    this.upStationIcon = upStationIcon;
    this.listview = listview;
    this.sameStationLayout = sameStationLayout;
    this.stationLayoutAll = stationLayoutAll;
    this.stationNumberLayout = stationNumberLayout;
    this.tvBusTime = tvBusTime;
    this.tvLineEndStationName = tvLineEndStationName;
    this.tvLineName = tvLineName;
    this.tvStationNumber = tvStationNumber;
    this.tvWalkDistance = tvWalkDistance;
    this.tvWalkTransfer = tvWalkTransfer;
    this.upStationName = upStationName;
    this.view = view;
    this.walkLayout = walkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterTransferWalkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferWalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the row itself and not parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_transfer_walk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransferWalkListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id set to the id just tried. For example, if bus_layout,
    // down_station_name and iv_down_station resolve but iv_station_detail_down does not, the
    // message names iv_station_detail_down.
    missingId: {
      id = R.id.bus_layout;
      LinearLayout busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = R.id.down_station_name;
      TextView downStationName = ViewBindings.findChildViewById(rootView, id);
      if (downStationName == null) {
        break missingId;
      }

      id = R.id.iv_down_station;
      ImageView downStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (downStationIcon == null) {
        break missingId;
      }

      id = R.id.iv_station_detail_down;
      ImageView stationDetailDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailDownIcon == null) {
        break missingId;
      }

      id = R.id.iv_up_station;
      ImageView upStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (upStationIcon == null) {
        break missingId;
      }

      // The row nests a list view, so any list content is reached through this field rather than
      // through the row's own children.
      id = R.id.listview;
      MyListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.same_station_layout;
      LinearLayout sameStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (sameStationLayout == null) {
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

      id = R.id.tv_walk_distance;
      TextView tvWalkDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkDistance == null) {
        break missingId;
      }

      id = R.id.tv_walk_transfer;
      TextView tvWalkTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkTransfer == null) {
        break missingId;
      }

      id = R.id.up_station_name;
      TextView upStationName = ViewBindings.findChildViewById(rootView, id);
      if (upStationName == null) {
        break missingId;
      }

      // R.id.view is the last-but-one lookup, so it is checked only after the sixteen before it
      // have been found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.walk_layout;
      LinearLayout walkLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkLayout == null) {
        break missingId;
      }

      // The root cast comes after all eighteen lookups; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new AdapterTransferWalkListBinding((LinearLayout) rootView, busLayout, downStationName,
          downStationIcon, stationDetailDownIcon, upStationIcon, listview, sameStationLayout,
          stationLayoutAll, stationNumberLayout, tvBusTime, tvLineEndStationName, tvLineName,
          tvStationNumber, tvWalkDistance, tvWalkTransfer, upStationName, view, walkLayout);
    }
    // Converts the failed id into its resource name so the exception shows which child of this
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
