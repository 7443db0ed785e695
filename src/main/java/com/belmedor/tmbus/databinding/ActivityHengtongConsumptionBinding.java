/*
 * Binds the views of the Hengtong consumption layout: two included sections (error and title), a
 * pull-to-refresh list and a time label. inflate creates the layout tree and passes it to bind.
 * bind resolves the four required children in order and throws naming the first missing ID, so all
 * fields are non-null on any returned instance.
 */
package com.belmedor.tmbus.databinding;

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
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityHengtongConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included view with ID error_layout; its children are reached through this nested
   * binding.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  /**
   * Found directly by ID, so the view at pull_refresh_listView must be a PullToRefreshListView or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  @NonNull
  public final TextView timeTextView;

  private ActivityHengtongConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull PullToRefreshListView pullRefreshListView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.titleLayout = titleLayout;
    this.pullRefreshListView = pullRefreshListView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHengtongConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHengtongConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root rather than the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_hengtong_consumption, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHengtongConsumptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing child inside the error
      // layout throws before tv_time is checked.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityHengtongConsumptionBinding((LinearLayout) rootView, binding_errorLayout,
          binding_titleLayout, pullRefreshListView, timeTextView);
    }
    // Reports the missing ID by resource name and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
