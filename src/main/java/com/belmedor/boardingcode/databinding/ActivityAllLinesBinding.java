/*
 * Binds the activity_all_lines layout: a LinearLayout root holding a PullToRefreshListView and two
 * included layouts, the error panel and the title bar. Each include is exposed through its own
 * binding object. inflate builds the view tree and hands it to bind, which looks up every child by
 * id in a fixed order. bind throws if any of them is missing.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityAllLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshListView mylistview;

  private ActivityAllLinesBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshListView mylistview) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.mylistview = mylistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation time; the next step adds the root to it,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_layout;
      // An included layout is found as a plain View, then wrapped by its own binding's bind, which
      // checks the children inside the include in turn.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.mylistview;
      // The result is assigned straight to PullToRefreshListView, so a different view class at
      // this id throws ClassCastException rather than the missing-view exception.
      PullToRefreshListView mylistview = ViewBindings.findChildViewById(rootView, id);
      if (mylistview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityAllLinesBinding((LinearLayout) rootView, binding_errorLayout,
          binding_mainTitleLayout, mylistview);
    }
    // Turns the last id tried into its resource name, of the form package:type/entry, so the
    // exception names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
