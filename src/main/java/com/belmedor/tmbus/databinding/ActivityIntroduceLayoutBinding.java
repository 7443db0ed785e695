/*
 * Binds the intro layout, whose root is a RelativeLayout holding a ViewPager of guide pages, a
 * LinearLayout with ID pointLayout and an enter TextView. bind resolves these three IDs in that
 * order and throws naming the first one missing. inflate goes through bind as well.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityIntroduceLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout type, matching the cast in bind; a layout root of another
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final ViewPager guidePager;

  @NonNull
  public final LinearLayout pointLayout;

  private ActivityIntroduceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enterButton, @NonNull ViewPager guidePager,
      @NonNull LinearLayout pointLayout) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.guidePager = guidePager;
    this.pointLayout = pointLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the view is added to parent below only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_introduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly the ID that was not found.
    missingId: {
      id = R.id.enter_btn;
      TextView enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.guidePages;
      ViewPager guidePager = ViewBindings.findChildViewById(rootView, id);
      if (guidePager == null) {
        break missingId;
      }

      id = R.id.pointLayout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      // Reached only when enter_btn, guidePages and pointLayout were all found.
      return new ActivityIntroduceLayoutBinding((RelativeLayout) rootView, enterButton, guidePager,
          pointLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
