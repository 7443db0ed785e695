/*
 * Binds the fragment_custom_server layout, exposing its LinearLayout root plus a ViewPager, a
 * title LinearLayout and a SlidingTabLayout from the flyco tab library as fields. inflate builds
 * the tree and hands it to bind, which resolves the three ids in order and throws on the first one
 * that is absent.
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
import com.belmedor.netcar.R;

public final class FragmentCustomServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager carViewPager;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SlidingTabLayout tlSlidingtablayout;

  private FragmentCustomServerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager carViewPager, @NonNull LinearLayout titleLayout,
      @NonNull SlidingTabLayout tlSlidingtablayout) {
    this.rootView = rootView;
    this.carViewPager = carViewPager;
    this.titleLayout = titleLayout;
    this.tlSlidingtablayout = tlSlidingtablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_custom_server, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if car_viewPager is found but title_layout is not, id is R.id.title_layout when the
   * block is left, and the lookup of tl_slidingtablayout never runs.
   */
  @NonNull
  public static FragmentCustomServerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.car_viewPager;
      ViewPager carViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carViewPager == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tl_slidingtablayout;
      SlidingTabLayout tlSlidingtablayout = ViewBindings.findChildViewById(rootView, id);
      if (tlSlidingtablayout == null) {
        break missingId;
      }

      // All three views were found; the root is cast to LinearLayout, which throws if the layout
      // root is some other type.
      return new FragmentCustomServerBinding((LinearLayout) rootView, carViewPager, titleLayout,
          tlSlidingtablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
