/*
 * Exposes the activity_custom_lines layout as typed fields: a ViewPager, a RecyclerView, and the
 * included error and title layouts, each wrapped in its own binding. inflate builds the tree and
 * passes it to bind. bind looks up four ids in the order bus_viewpager, error_layout,
 * main_title_layout, recyclerView. It either builds the object from all four or throws with the
 * name of the first missing id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityCustomLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager busViewpager;

  /**
   * A nested binding for the included error layout, created in bind from the view under
   * error_layout.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCustomLinesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager busViewpager, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.busViewpager = busViewpager;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies layout parameters before the optional
    // addView.
    View root = inflater.inflate(R.layout.activity_custom_lines, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLinesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Labeled block: a null from any lookup breaks to the throw after it, and success returns from
    // inside it.
    missingId: {
      id = R.id.bus_viewpager;
      ViewPager busViewpager = ViewBindings.findChildViewById(rootView, id);
      if (busViewpager == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wrapped immediately after its check, so the error binding is created before the title view
      // is looked up.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // This id is spelled recyclerView in camel case, unlike the snake_case ids before it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only when all four views exist. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityCustomLinesBinding((LinearLayout) rootView, busViewpager,
          binding_errorLayout, binding_mainTitleLayout, recyclerView);
    }
    // For example, if recyclerView is the only absent view, the first three lookups pass, both
    // nested bindings are already built, and the message names R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
