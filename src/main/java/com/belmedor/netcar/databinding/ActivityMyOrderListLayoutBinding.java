/*
 * Binds the order list layout: a ViewPager, a SlidingTabLayout and a nested title binding under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which resolves the
 * three children in order. bind either returns a fully filled binding or throws naming the first
 * missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

public final class ActivityMyOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  private ActivityMyOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager, @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. The parent
    // is added to only when attachToParent is true, which requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_my_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view. If
      // car_viewPager is missing, the exception names it before the title or tab lookups run.
      id = R.id.car_viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Wrapped below in ActivityTitleLayoutBinding rather than kept as a raw View.
      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      id = R.id.tl_3;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMyOrderListLayoutBinding((LinearLayout) rootView, viewPager,
          binding_titleLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
