/*
 * Wraps frament_news_layout, exposing its root LinearLayout, a nested binding for the included
 * error layout and a pull-to-refresh list from the project's library. inflate inflates the layout
 * and passes the root to bind. bind binds the error layout first and then looks up the list. Any
 * missing id ends in a NullPointerException that names it.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.zhuzhou.R;

public final class FramentNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding; the included error layout's own views are reached through it.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  /**
   * Bound from pull_refresh_listView.
   */
  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private FramentNewsLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FramentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.frament_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error layout is bound before the list is looked up, so if pull_refresh_listView is
      // then missing, this binding is discarded and the exception names the list's id.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.pull_refresh_listView;
      // A view of another type under this id throws ClassCastException at this assignment rather
      // than reaching the missing-id throw.
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      return new FramentNewsLayoutBinding((LinearLayout) rootView, binding_errorLayout,
          pullRefreshListView);
    }
    // id is error_layout or pull_refresh_listView, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
