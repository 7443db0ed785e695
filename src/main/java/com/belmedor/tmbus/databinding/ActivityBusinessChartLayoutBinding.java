/*
 * Wraps the business chart screen's layout in typed view references. The inflate methods build the
 * view tree from the layout resource and pass its root to bind. bind looks up the one required
 * title child and throws if it is absent. The root is itself a CustomLinearLayout that serves as
 * both getRoot() and chartLayout, so both fields refer to one object.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.CustomLinearLayout;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityBusinessChartLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomLinearLayout chartLayout;

  /**
   * A binding for the included title layout rather than a bare view, so callers reach the title's
   * children through it.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityBusinessChartLayoutBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomLinearLayout chartLayout, @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. The attach is done by hand just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessChartLayoutBinding bind(@NonNull View rootView) {
    // The root view doubles as the chart layout.
    CustomLinearLayout chartLayout = (CustomLinearLayout) rootView;

    // Leaving this block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      return new ActivityBusinessChartLayoutBinding((CustomLinearLayout) rootView, chartLayout,
          binding_mainTitleLayout);
    }
    // Reached only through the break. id still holds R.id.main_title_layout, the single lookup
    // here, and getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
