/*
 * Binds the test layout, whose RelativeLayout root holds sixteen required child views split into
 * an end group and a start group. Each group has poi and station entries. inflate builds the tree
 * and passes its root to bind, which looks up every view by id in a fixed order and builds the
 * holder through the private constructor. If any lookup fails, no binding is made and an exception
 * names the missing id. The fields are final and set once, so a binding always refers to the
 * single tree it was built from.
 */
package com.belmedor.netcar.databinding;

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

import com.belmedor.netcar.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup for this id accepts any view class. The TextView and
   * LinearLayout fields instead fail with ClassCastException when their id belongs to another kind
   * of view.
   */
  @NonNull
  public final View endPoiLeftView;

  @NonNull
  public final LinearLayout endPoiMiddleMainView;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final TextView endPoiWalkDistanceTimeView;

  @NonNull
  public final View endStationLeftView;

  @NonNull
  public final LinearLayout endStationMiddleMainView;

  @NonNull
  public final LinearLayout endStationRightView;

  @NonNull
  public final TextView endStationView;

  @NonNull
  public final View startPoiLeftView;

  @NonNull
  public final LinearLayout startPoiMiddleMainView;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final TextView startPoiWalkDistanceTimeView;

  @NonNull
  public final View startStationLeftView;

  @NonNull
  public final LinearLayout startStationMiddleMainView;

  @NonNull
  public final LinearLayout startStationRightView;

  @NonNull
  public final TextView startStationView;

  private TestBinding(@NonNull RelativeLayout rootView, @NonNull View endPoiLeftView,
      @NonNull LinearLayout endPoiMiddleMainView, @NonNull TextView endPoiView,
      @NonNull TextView endPoiWalkDistanceTimeView, @NonNull View endStationLeftView,
      @NonNull LinearLayout endStationMiddleMainView, @NonNull LinearLayout endStationRightView,
      @NonNull TextView endStationView, @NonNull View startPoiLeftView,
      @NonNull LinearLayout startPoiMiddleMainView, @NonNull TextView startPoiView,
      @NonNull TextView startPoiWalkDistanceTimeView, @NonNull View startStationLeftView,
      @NonNull LinearLayout startStationMiddleMainView, @NonNull LinearLayout startStationRightView,
      @NonNull TextView startStationView) {
    this.rootView = rootView;
    this.endPoiLeftView = endPoiLeftView;
    this.endPoiMiddleMainView = endPoiMiddleMainView;
    this.endPoiView = endPoiView;
    this.endPoiWalkDistanceTimeView = endPoiWalkDistanceTimeView;
    this.endStationLeftView = endStationLeftView;
    this.endStationMiddleMainView = endStationMiddleMainView;
    this.endStationRightView = endStationRightView;
    this.endStationView = endStationView;
    this.startPoiLeftView = startPoiLeftView;
    this.startPoiMiddleMainView = startPoiMiddleMainView;
    this.startPoiView = startPoiView;
    this.startPoiWalkDistanceTimeView = startPoiWalkDistanceTimeView;
    this.startStationLeftView = startStationLeftView;
    this.startStationMiddleMainView = startStationMiddleMainView;
    this.startStationRightView = startStationRightView;
    this.startStationView = startStationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no container layout params. The caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the returned View is always the layout root. Attachment to
    // parent, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.test, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.end_poi_left_view;
      // Lookups go through all end_* ids before any start_* id. When views from both groups are
      // missing, the error names an end_* id, and no later id is checked after the first null.
      View endPoiLeftView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiLeftView == null) {
        break missingId;
      }

      id = R.id.end_poi_middle_main_view;
      LinearLayout endPoiMiddleMainView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiMiddleMainView == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.end_poi_walk_distance_time_view;
      TextView endPoiWalkDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiWalkDistanceTimeView == null) {
        break missingId;
      }

      id = R.id.end_station_left_view;
      View endStationLeftView = ViewBindings.findChildViewById(rootView, id);
      if (endStationLeftView == null) {
        break missingId;
      }

      id = R.id.end_station_middle_main_view;
      LinearLayout endStationMiddleMainView = ViewBindings.findChildViewById(rootView, id);
      if (endStationMiddleMainView == null) {
        break missingId;
      }

      id = R.id.end_station_right_view;
      LinearLayout endStationRightView = ViewBindings.findChildViewById(rootView, id);
      if (endStationRightView == null) {
        break missingId;
      }

      id = R.id.end_station_view;
      TextView endStationView = ViewBindings.findChildViewById(rootView, id);
      if (endStationView == null) {
        break missingId;
      }

      // The start group starts here. Reaching it means all eight end-group views were found.
      id = R.id.start_poi_left_view;
      View startPoiLeftView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiLeftView == null) {
        break missingId;
      }

      id = R.id.start_poi_middle_main_view;
      LinearLayout startPoiMiddleMainView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiMiddleMainView == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.start_poi_walk_distance_time_view;
      TextView startPoiWalkDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiWalkDistanceTimeView == null) {
        break missingId;
      }

      id = R.id.start_station_left_view;
      // A plain View lookup, like startPoiLeftView, so it only fails when no view has this id at
      // all.
      View startStationLeftView = ViewBindings.findChildViewById(rootView, id);
      if (startStationLeftView == null) {
        break missingId;
      }

      id = R.id.start_station_middle_main_view;
      LinearLayout startStationMiddleMainView = ViewBindings.findChildViewById(rootView, id);
      if (startStationMiddleMainView == null) {
        break missingId;
      }

      id = R.id.start_station_right_view;
      LinearLayout startStationRightView = ViewBindings.findChildViewById(rootView, id);
      if (startStationRightView == null) {
        break missingId;
      }

      id = R.id.start_station_view;
      TextView startStationView = ViewBindings.findChildViewById(rootView, id);
      if (startStationView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all sixteen lookups succeed. A root of
      // another type therefore fails here, not before the child checks.
      return new TestBinding((RelativeLayout) rootView, endPoiLeftView, endPoiMiddleMainView,
          endPoiView, endPoiWalkDistanceTimeView, endStationLeftView, endStationMiddleMainView,
          endStationRightView, endStationView, startPoiLeftView, startPoiMiddleMainView,
          startPoiView, startPoiWalkDistanceTimeView, startStationLeftView,
          startStationMiddleMainView, startStationRightView, startStationView);
    }
    // id holds the value of the failed lookup, and getResourceName expands it into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
