/*
 * Binds the views of the bus line schedule layout to typed final fields, so callers reach them
 * without repeated id lookups. Callers either use an inflate overload, both of which end in bind,
 * or call bind on a tree inflated elsewhere. bind looks up nine child views by id and builds the
 * object only once all of them are found; otherwise it throws before any instance exists. Every
 * field is final and set in the private constructor, so a binding never changes after bind
 * returns.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyListView;

public final class ActivityBusLineScheduleLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts whatever root it receives to LinearLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView busNoView;

  @NonNull
  public final TextView busSpeedView;

  @NonNull
  public final ImageView imageRefresh;

  /**
   * Typed as MyListView, so the schedule_listView element must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyListView scheduleListView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView startEndStationNameView;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView titleView;

  private ActivityBusLineScheduleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull TextView busNoView, @NonNull TextView busSpeedView,
      @NonNull ImageView imageRefresh, @NonNull MyListView scheduleListView,
      @NonNull ScrollView scrollview, @NonNull TextView startEndStationNameView,
      @NonNull LinearLayout titleMainLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.busNoView = busNoView;
    this.busSpeedView = busSpeedView;
    this.imageRefresh = imageRefresh;
    this.scheduleListView = scheduleListView;
    this.scrollview = scrollview;
    this.startEndStationNameView = startEndStationNameView;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // rather than parent. A non-null parent still supplies the root's layout params, and the add
    // happens below.
    View root = inflater.inflate(R.layout.activity_bus_line_schedule_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineScheduleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every break leaves id holding the id that just failed, and the code after the block turns it
    // into a name. Lookups run in alphabetical order of id name, so when several views are missing
    // the first one in that order is reported.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bus_no_view;
      TextView busNoView = ViewBindings.findChildViewById(rootView, id);
      if (busNoView == null) {
        break missingId;
      }

      id = R.id.bus_speed_view;
      TextView busSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (busSpeedView == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.schedule_listView;
      MyListView scheduleListView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleListView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.start_end_station_name_view;
      TextView startEndStationNameView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationNameView == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityBusLineScheduleLayoutBinding((LinearLayout) rootView, backView, busNoView,
          busSpeedView, imageRefresh, scheduleListView, scrollview, startEndStationNameView,
          titleMainLayout, titleView);
    }
    // For example, with back_view found and bus_no_view absent, id is R.id.bus_no_view and the
    // message ends with its full name in the package:id/bus_no_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
