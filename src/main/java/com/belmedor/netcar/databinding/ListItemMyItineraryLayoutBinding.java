/*
 * Gives typed access to the five children of the list_item_my_itinerary_layout row, which shows a
 * date, a line number, the start and end stations and a status. inflate produces the tree and
 * calls bind. bind finds each child by id in declaration order and throws at the first one that is
 * missing.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ListItemMyItineraryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView lineNo;

  /**
   * In this layout startEndStationView is a TextView, while the line-bus and recommended-line
   * bindings bind the same id to a LinearLayout. The type here must match this layout's own
   * declaration.
   */
  @NonNull
  public final TextView startEndStationView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout statusViewLayout;

  private ListItemMyItineraryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateView, @NonNull TextView lineNo, @NonNull TextView startEndStationView,
      @NonNull TextView statusView, @NonNull LinearLayout statusViewLayout) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.lineNo = lineNo;
    this.startEndStationView = startEndStationView;
    this.statusView = statusView;
    this.statusViewLayout = statusViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row unattached. Adding getRoot() to a container is
    // the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyItineraryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the row root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.list_item_my_itinerary_layout, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyItineraryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // The label lets any failed lookup skip the constructor and reach the error path with id still
    // naming the missing view.
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.line_no;
      TextView lineNo = ViewBindings.findChildViewById(rootView, id);
      if (lineNo == null) {
        break missingId;
      }

      id = R.id.start_end_station_view;
      TextView startEndStationView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.status_view_layout;
      LinearLayout statusViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusViewLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before a binding is created.
      return new ListItemMyItineraryLayoutBinding((LinearLayout) rootView, dateView, lineNo,
          startEndStationView, statusView, statusViewLayout);
    }
    // For example, if date_view and line_no are found but start_end_station_view is absent, id
    // still holds that id and the exception reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
