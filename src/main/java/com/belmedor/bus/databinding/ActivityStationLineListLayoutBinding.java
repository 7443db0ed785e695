/*
 * Wraps the station line list screen's inflated view tree in one object with typed references to
 * its error panel, list container, title bar and pull-to-refresh list. Both inflate overloads end
 * in bind, which looks up each required child by id once and either returns a fully filled binding
 * or throws. Callers then use the public final fields instead of repeated id lookups. The error
 * and title fields are themselves bindings of included layouts, built from the child views found
 * here.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityStationLineListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts its argument to RelativeLayout, so only a
   * RelativeLayout root is accepted.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout listviewView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private ActivityStationLineListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull LinearLayout listviewView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshListView pullRefreshListView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.listviewView = listviewView;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListView = pullRefreshListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationLineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationLineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a given parent still
    // supplies layout params; attaching is done explicitly below. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_station_line_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationLineListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and the first missing view breaks out of this block
    // with id still holding that view's id. For example, if error_layout is found but
    // listview_view is not, the exception below names listview_view and the later lookups never
    // run.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.listview_view;
      LinearLayout listviewView = ViewBindings.findChildViewById(rootView, id);
      if (listviewView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      return new ActivityStationLineListLayoutBinding((RelativeLayout) rootView, binding_errorLayout,
          listviewView, binding_mainTitleLayout, pullRefreshListView);
    }
    // Reached only through a break; the message carries the full resource name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
