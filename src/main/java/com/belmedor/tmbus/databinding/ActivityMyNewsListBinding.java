/*
 * Binds the layout activity_my_news_list by checking five ids in order and exposing the found
 * views as typed final fields, two of them wrapped in their own bindings. inflate creates the tree
 * and hands it to bind. bind either builds the whole object through the private constructor or
 * throws, so no instance has a null field. The root is exposed only through getRoot, typed as
 * LinearLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityMyNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id car_viewPager, the first id bind checks.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Found under data_layout; only the assignment in bind checks that it is a LinearLayout.
   */
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ActivityErrorLayoutBinding errorBinding;

  @NonNull
  public final ActivityTitleLayoutBinding titleBinding;

  /**
   * Found under id tl_3, the last of the five lookups.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  private ActivityMyNewsListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager,
      @NonNull LinearLayout dataLayout, @NonNull ActivityErrorLayoutBinding errorBinding,
      @NonNull ActivityTitleLayoutBinding titleBinding, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.dataLayout = dataLayout;
    this.errorBinding = errorBinding;
    this.titleBinding = titleBinding;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true; the manual addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewsListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is the one reported.
    int id;
    // The order is car_viewPager, data_layout, error_layout, main_title_layout, tl_3. Each
    // sub-binding is created right after its view is found, so it can already be built when a
    // later lookup fails.
    missingId: {
      id = R.id.car_viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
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

      id = R.id.tl_3;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; otherwise ClassCastException is
      // raised here, after all five lookups have succeeded.
      return new ActivityMyNewsListBinding((LinearLayout) rootView, viewPager, dataLayout,
          binding_errorLayout, binding_mainTitleLayout, tabLayout);
    }
    // For example, if only tl_3 is absent, the first four lookups pass and the message names tl_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
