/*
 * Holds references to a coupon list screen under a LinearLayout root. It contains an error panel,
 * a title bar, a pull-to-refresh list and a text view found under tv_invalid. inflate builds the
 * layout from its resource and passes the root to bind. bind finds the two included layouts' roots
 * and wraps each in its own binding, then finds the list and text view. Lookups run in a fixed
 * order, and the first id that does not resolve is named in the thrown NullPointerException.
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

public final class ActivityMyCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included error panel, not a view; its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  @NonNull
  public final TextView tvInvalid;

  private ActivityMyCouponLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshListView pullRefreshListView, @NonNull TextView tvInvalid) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListView = pullRefreshListView;
    this.tvInvalid = tvInvalid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; attaching happens by hand afterwards, so a
   * true flag with a null parent throws at addView.
   */
  @NonNull
  public static ActivityMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wrapped before the title bar lookup, so an exception from this nested bind stops the
      // method before any later id is checked.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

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

      // Checked last, so tv_invalid is reported only when every other child exists. Example: with
      // both pull_refresh_listView and tv_invalid absent, the message names the list.
      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup passed, so a root of another
      // class fails with ClassCastException here.
      return new ActivityMyCouponLayoutBinding((LinearLayout) rootView, binding_errorLayout,
          binding_mainTitleLayout, pullRefreshListView, tvInvalid);
    }
    // Reached only by a break, which leaves id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
