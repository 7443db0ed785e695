/*
 * Binds the terminal list layout: a LinearLayout root, an included error layout exposed through
 * its own ActivityErrorLayoutBinding, and a MyListView. bind looks up the include by id and wraps
 * it with ActivityErrorLayoutBinding.bind. It then finds the list, throwing with the resource name
 * of the first id not found.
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
import com.belmedor.library.util.widget.MyListView;

public final class FragmentChargeTerminalListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds a nested binding object built from the view with id error_layout, not that view itself.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final MyListView pullRefreshListView;

  private FragmentChargeTerminalListNewBinding(@NonNull LinearLayout root,
      @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull MyListView pullRefreshListView) {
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
  public static FragmentChargeTerminalListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static FragmentChargeTerminalListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind expects as rootView.
    View root = inflater.inflate(R.layout.fragment_charge_terminal_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeTerminalListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_layout;
      // Typed as plain View because only the presence of the id is checked here; typing its
      // children is left to ActivityErrorLayoutBinding.bind.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so any failure inside it surfaces ahead of a
      // missing pull_refresh_listView.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.pull_refresh_listView;
      MyListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      return new FragmentChargeTerminalListNewBinding((LinearLayout) rootView, binding_errorLayout,
          pullRefreshListView);
    }
    // For a missing list, id is R.id.pull_refresh_listView here, because it was reassigned after
    // the include was bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
