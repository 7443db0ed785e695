/*
 * Holds references to the views of a main screen layout: a RelativeLayout root containing a
 * FrameLayout, a centre ImageButton and a CommonTabLayout tab bar. inflate creates the layout from
 * its resource and passes the root to bind, or bind can be called on an existing root. bind checks
 * the three children in order and throws, naming the first one it cannot find.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityMainNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final ImageButton tabMainCenter;

  /**
   * Typed as the tab-bar widget from the imported tab layout library; if the view under tl_3 is
   * some other class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonTabLayout tl3;

  private ActivityMainNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull FrameLayout emptyLayout,
      @NonNull ImageButton tabMainCenter, @NonNull CommonTabLayout tl3) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.emptyLayout = emptyLayout;
    this.tabMainCenter = tabMainCenter;
    this.tl3 = tl3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater give the root layout params for that
   * container. The explicit addView then attaches it only when requested, and a null parent with a
   * true flag throws there.
   */
  @NonNull
  public static ActivityMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup here: this field is the root itself, cast, so activityMain and getRoot() return
      // the same view. A root that is not a RelativeLayout fails at this cast before any child is
      // checked.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.tab_main_center;
      ImageButton tabMainCenter = ViewBindings.findChildViewById(rootView, id);
      if (tabMainCenter == null) {
        break missingId;
      }

      id = R.id.tl_3;
      CommonTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      return new ActivityMainNewLayoutBinding((RelativeLayout) rootView, activityMain, emptyLayout,
          tabMainCenter, tl3);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
