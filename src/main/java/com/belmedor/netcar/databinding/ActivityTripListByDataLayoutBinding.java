/*
 * Gives typed, non-null references to the activity_trip_list_by_data_layout views. These are a
 * date-picking container, a RecyclerView, an included error layout, an included title bar and a
 * PullToRefreshListView. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each view by id in a fixed order, wraps the two included layouts in nested
 * bindings, and constructs the instance only when all five were found. On the first miss it throws
 * an exception naming that id.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityTripListByDataLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkDateLayout;

  /**
   * Found under the id date_recyclerview, whose case differs from the field name.
   */
  @NonNull
  public final RecyclerView dateRecyclerView;

  /**
   * Nested binding for the included view with id error_layout.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  /**
   * Nested binding for the included view with id main_title_layout, built after the error
   * layout's.
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  private ActivityTripListByDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkDateLayout, @NonNull RecyclerView dateRecyclerView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull PullToRefreshListView pullRefreshListView) {
    this.rootView = rootView;
    this.checkDateLayout = checkDateLayout;
    this.dateRecyclerView = dateRecyclerView;
    this.errorLayout = errorLayout;
    this.titleLayout = titleLayout;
    this.pullRefreshListView = pullRefreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripListByDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes are left unresolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripListByDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root rather than parent, which bind needs;
    // the addView below attaches and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_list_by_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripListByDataLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // check_date_layout is looked up first, so its absence is reported even if later views are
      // missing too.
      id = R.id.check_date_layout;
      LinearLayout checkDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkDateLayout == null) {
        break missingId;
      }

      id = R.id.date_recyclerview;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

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

      // Reached only after all five lookups succeeded; the nested bindings are passed, not the raw
      // included views.
      return new ActivityTripListByDataLayoutBinding((LinearLayout) rootView, checkDateLayout,
          dateRecyclerView, binding_errorLayout, binding_titleLayout, pullRefreshListView);
    }
    // id still holds the failing lookup. For example, with only pull_refresh_listView absent, the
    // four earlier lookups pass and the message names pull_refresh_listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
