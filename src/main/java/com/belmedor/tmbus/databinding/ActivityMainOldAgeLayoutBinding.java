/*
 * Holds references to a main screen layout with a RelativeLayout root, a FrameLayout and a
 * CommonTabLayout. It has the same set as the new main layout binding, without the centre button.
 * inflate builds the layout from its resource and hands the root to bind. bind checks the two
 * children in order and throws, naming the first missing id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityMainOldAgeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final CommonTabLayout tl3;

  private ActivityMainOldAgeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull FrameLayout emptyLayout,
      @NonNull CommonTabLayout tl3) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.emptyLayout = emptyLayout;
    this.tl3 = tl3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: with attachToParent true, the returned binding's root is already the last child added
   * to parent; with false, the caller still has to add it somewhere.
   */
  @NonNull
  public static ActivityMainOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_old_age_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOldAgeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as activityMain, so the two fields hold the same object; the cast throws
      // if the root is any other layout class.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Reached only once empty_layout was found, so when both children are absent, the message
      // names empty_layout.
      id = R.id.tl_3;
      CommonTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      return new ActivityMainOldAgeLayoutBinding((RelativeLayout) rootView, activityMain,
          emptyLayout, tl3);
    }
    // The resource name replaces the bare number in the message, naming the layout entry that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
