/*
 * Gives typed, non-null references to the activity_trip_list_by_data_finish_layout views. These
 * are an included error layout, a keyword TextView, an included title bar and a
 * PullToRefreshListView. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each view by id in a fixed order, wrapping each of the two included layouts in its
 * own nested binding as it goes. It constructs the instance only if all four were found, and
 * throws naming the first missing id otherwise.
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

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityTripListByDataFinishLayoutBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with id error_layout; it is built first in bind, before any other
   * lookup.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView keywordView;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  private ActivityTripListByDataFinishLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull TextView keywordView,
      @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull PullToRefreshListView pullRefreshListView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.keywordView = keywordView;
    this.titleLayout = titleLayout;
    this.pullRefreshListView = pullRefreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripListByDataFinishLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripListByDataFinishLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result the new layout root rather than parent; attaching happens below
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_list_by_data_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripListByDataFinishLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind receives only the found error_layout view and runs before keyword_view is
      // looked up.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.keyword_view;
      TextView keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new ActivityTripListByDataFinishLayoutBinding((LinearLayout) rootView,
          binding_errorLayout, keywordView, binding_titleLayout, pullRefreshListView);
    }
    // Because error_layout is checked first, a layout missing it and the list view reports only
    // error_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
