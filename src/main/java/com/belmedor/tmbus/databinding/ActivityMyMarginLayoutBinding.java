/*
 * Binds the layout activity_my_margin_layout to a LinearLayout root plus a title binding, a
 * SlidingTabLayout and a ViewPager. Callers either inflate, which always ends in bind, or call
 * bind on a view tree they already have. Either way the private constructor fills the fields once,
 * and they never change. bind checks the three ids in a fixed order and throws on the first one
 * that is absent.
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
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityMyMarginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding titleBinding;

  /**
   * Found under id tl_3. The assignment fixes the type, so a view of another class with that id
   * fails with ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Found under id vp, the last id bind checks.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityMyMarginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding titleBinding, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMarginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMarginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout params fit its type; attaching happens after inflation
    // and only on request.
    View root = inflater.inflate(R.layout.activity_my_margin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMarginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is the one reported.
    int id;
    // Lookups run main_title_layout, then tl_3, then vp, and the title view is bound as soon as it
    // is found, before the later checks.
    missingId: {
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

      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyMarginLayoutBinding((LinearLayout) rootView, binding_mainTitleLayout,
          tabLayout, viewPager);
    }
    // getResourceName returns the package-qualified name, so a missing vp is reported by that full
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
