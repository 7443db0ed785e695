/*
 * Binds the placeholder order layout, made of a LinearLayout root, an included error layout and a
 * PullToRefreshListView. inflate builds the view tree and passes it to bind. bind looks up
 * error_layout, wraps it in an ActivityErrorLayoutBinding, and then looks up
 * pull_refresh_listView. It either returns a binding holding both or throws naming the first id
 * not found.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class FramentChargePlaceholderOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the nested binding produced from the error_layout view, so the included layout is
   * reached through this object.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private FramentChargePlaceholderOrderBinding(@NonNull LinearLayout root,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull PullToRefreshListView pullRefreshListView) {
    this.root = root;
    this.errorLayout = errorLayout;
    this.pullRefreshListView = pullRefreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FramentChargePlaceholderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent, which must then be non-null.
   * Otherwise parent only shapes the layout params.
   */
  @NonNull
  public static FramentChargePlaceholderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root, which bind needs as
    // its starting node.
    View root = inflater.inflate(R.layout.frament_charge_placeholder_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups. The error layout is checked and bound first, then the list is checked, so
   * the order decides which failure a caller sees.
   */
  @NonNull
  public static FramentChargePlaceholderOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs before the list lookup, so any failure in the nested bind appears before a missing
      // list would be reported.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      return new FramentChargePlaceholderOrderBinding((LinearLayout) rootView, binding_errorLayout,
          pullRefreshListView);
    }
    // Example: with error_layout present and pull_refresh_listView absent, id equals
    // R.id.pull_refresh_listView when the break lands here, and that name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
