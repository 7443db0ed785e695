/*
 * Binds the trip list layout, which holds a pull-to-refresh list and a nested error-layout binding
 * under a LinearLayout root. inflate creates the tree and gives its root to bind. bind resolves
 * the error area first, then the list, and either returns a complete binding or throws with the
 * first missing id.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMyTripListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private ActivityMyTripListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull PullToRefreshListView pullRefreshListView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pullRefreshListView = pullRefreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTripListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTripListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. Adding to the parent
    // happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_trip_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTripListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The error area is found as a plain View and wrapped in its own binding, so its contents
      // are reached through errorLayout.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      // Both lookups succeeded, so both fields are non-null. The cast needs a LinearLayout root.
      return new ActivityMyTripListLayoutBinding((LinearLayout) rootView, binding_errorLayout,
          pullRefreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
