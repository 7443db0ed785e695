/*
 * Binds the test_sliding_drawer_content_layout tree and holds seventeen required child views plus
 * the LinearLayout root. bind first takes the root itself as contentLayout, then looks up the
 * other views one by one in a fixed order, and passes them all to the private constructor. Both
 * inflate overloads end in bind, so that is the only way to get an instance. The fields are final
 * and set once, so callers read text views, layouts and icons straight from the binding. Because
 * contentLayout and the root are the same object, changes made through either one affect the same
 * view.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class TestSlidingDrawerContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child, so getRoot() and contentLayout can be
   * used interchangeably.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentCarpoolDateView;

  @NonNull
  public final TextView contentCarpoolDistanceTimeView;

  @NonNull
  public final LinearLayout contentDataDistanceTimeMainView;

  @NonNull
  public final RelativeLayout endStationMainView;

  @NonNull
  public final LinearLayout endStationRightView;

  @NonNull
  public final TextView endStationView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted. The other typed fields
   * would throw ClassCastException for a view of the wrong class.
   */
  @NonNull
  public final View homeItemArrowIcon;

  @NonNull
  public final TextView messageContentView;

  @NonNull
  public final TextView messageTitleView;

  @NonNull
  public final TextView selectYhqView;

  @NonNull
  public final LinearLayout startEndStationView;

  @NonNull
  public final RelativeLayout startStationMainView;

  @NonNull
  public final LinearLayout startStationRightView;

  @NonNull
  public final TextView startStationView;

  @NonNull
  public final ImageView yhqLeftIcon;

  @NonNull
  public final RelativeLayout yhqRightView;

  private TestSlidingDrawerContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentCarpoolDateView,
      @NonNull TextView contentCarpoolDistanceTimeView,
      @NonNull LinearLayout contentDataDistanceTimeMainView,
      @NonNull RelativeLayout endStationMainView, @NonNull LinearLayout endStationRightView,
      @NonNull TextView endStationView, @NonNull View homeItemArrowIcon,
      @NonNull TextView messageContentView, @NonNull TextView messageTitleView,
      @NonNull TextView selectYhqView, @NonNull LinearLayout startEndStationView,
      @NonNull RelativeLayout startStationMainView, @NonNull LinearLayout startStationRightView,
      @NonNull TextView startStationView, @NonNull ImageView yhqLeftIcon,
      @NonNull RelativeLayout yhqRightView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentCarpoolDateView = contentCarpoolDateView;
    this.contentCarpoolDistanceTimeView = contentCarpoolDistanceTimeView;
    this.contentDataDistanceTimeMainView = contentDataDistanceTimeMainView;
    this.endStationMainView = endStationMainView;
    this.endStationRightView = endStationRightView;
    this.endStationView = endStationView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.messageContentView = messageContentView;
    this.messageTitleView = messageTitleView;
    this.selectYhqView = selectYhqView;
    this.startEndStationView = startEndStationView;
    this.startStationMainView = startStationMainView;
    this.startStationRightView = startStationRightView;
    this.startStationView = startStationView;
    this.yhqLeftIcon = yhqLeftIcon;
    this.yhqRightView = yhqRightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSlidingDrawerContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and has no container layout params until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSlidingDrawerContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused at inflation so that root is the layout root that bind expects.
    // Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.test_sliding_drawer_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSlidingDrawerContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs first. A root that is not a LinearLayout throws
      // ClassCastException before any id is checked, and no missing-view message is produced.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.content_carpool_date_view;
      // From here each lookup assigns id before it runs and stops at the first null. If both
      // message_title_view and yhq_left_icon are missing, only message_title_view is reported.
      TextView contentCarpoolDateView = ViewBindings.findChildViewById(rootView, id);
      if (contentCarpoolDateView == null) {
        break missingId;
      }

      id = R.id.content_carpool_distance_time_view;
      TextView contentCarpoolDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (contentCarpoolDistanceTimeView == null) {
        break missingId;
      }

      id = R.id.content_data_distance_time_main_view;
      LinearLayout contentDataDistanceTimeMainView = ViewBindings.findChildViewById(rootView, id);
      if (contentDataDistanceTimeMainView == null) {
        break missingId;
      }

      id = R.id.end_station_main_view;
      RelativeLayout endStationMainView = ViewBindings.findChildViewById(rootView, id);
      if (endStationMainView == null) {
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

      id = R.id.home_item_arrow_icon;
      View homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemArrowIcon == null) {
        break missingId;
      }

      id = R.id.message_content_view;
      TextView messageContentView = ViewBindings.findChildViewById(rootView, id);
      if (messageContentView == null) {
        break missingId;
      }

      id = R.id.message_title_view;
      TextView messageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleView == null) {
        break missingId;
      }

      // select_yhq_view, yhq_left_icon and yhq_right_view are checked in this order. When several
      // of them are missing, the error names the earliest one.
      id = R.id.select_yhq_view;
      TextView selectYhqView = ViewBindings.findChildViewById(rootView, id);
      if (selectYhqView == null) {
        break missingId;
      }

      id = R.id.start_end_station_view;
      LinearLayout startEndStationView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationView == null) {
        break missingId;
      }

      id = R.id.start_station_main_view;
      RelativeLayout startStationMainView = ViewBindings.findChildViewById(rootView, id);
      if (startStationMainView == null) {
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

      id = R.id.yhq_left_icon;
      ImageView yhqLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (yhqLeftIcon == null) {
        break missingId;
      }

      id = R.id.yhq_right_view;
      RelativeLayout yhqRightView = ViewBindings.findChildViewById(rootView, id);
      if (yhqRightView == null) {
        break missingId;
      }

      // rootView is cast again here, and this cast always succeeds because the same cast at the
      // start of the block already passed. The first two arguments are therefore one object.
      return new TestSlidingDrawerContentLayoutBinding((LinearLayout) rootView, contentLayout,
          contentCarpoolDateView, contentCarpoolDistanceTimeView, contentDataDistanceTimeMainView,
          endStationMainView, endStationRightView, endStationView, homeItemArrowIcon,
          messageContentView, messageTitleView, selectYhqView, startEndStationView,
          startStationMainView, startStationRightView, startStationView, yhqLeftIcon,
          yhqRightView);
    }
    // Reached only through a failed child lookup, so id always names a child view and never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
