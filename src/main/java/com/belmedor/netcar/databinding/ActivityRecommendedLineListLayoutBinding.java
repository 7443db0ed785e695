/*
 * Binds the recommended-line list layout, whose root is a RelativeLayout. The layout holds a
 * bottom bar, a title binding, a pull-to-refresh list, and start and end station text views.
 * inflate creates the tree and passes its root to bind. bind finds the five children in a fixed
 * order and hands them to the private constructor, or throws with the resource name of the first
 * one missing.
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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityRecommendedLineListLayoutBinding implements ViewBinding {
  /**
   * Unlike the other layouts in this package, the root here is a RelativeLayout. bind casts to
   * that class, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final TextView topEndStationInfoText;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final TextView topStartStationInfoText;

  /**
   * Reachable only from bind, so no instance exists with a null child.
   */
  private ActivityRecommendedLineListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull PullToRefreshListView pullRefreshListView, @NonNull TextView topEndStationInfoText,
      @NonNull TextView topStartStationInfoText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.titleLayout = titleLayout;
    this.pullRefreshListView = pullRefreshListView;
    this.topEndStationInfoText = topEndStationInfoText;
    this.topStartStationInfoText = topStartStationInfoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedLineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedLineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. The manual addView that follows
    // runs only for attachToParent true, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommended_line_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedLineListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so the value left in id at a break is the
      // failing one. For instance, if top_end_station_info is missing, bottom_layout, the title
      // and the list have already been found, and the message names top_end_station_info.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      // The typed lookup makes the view under this id be a PullToRefreshListView. A view of
      // another class would fail the assignment with ClassCastException rather than break out.
      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      id = R.id.top_end_station_info;
      TextView topEndStationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topEndStationInfoText == null) {
        break missingId;
      }

      id = R.id.top_start_station_info;
      TextView topStartStationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topStartStationInfoText == null) {
        break missingId;
      }

      // The cast to RelativeLayout must match the root class of the inflated layout.
      return new ActivityRecommendedLineListLayoutBinding((RelativeLayout) rootView, bottomLayout,
          binding_titleLayout, pullRefreshListView, topEndStationInfoText, topStartStationInfoText);
    }
    // The message carries the full resource name instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
