/*
 * Wraps the top line-status layout, whose root is the only view it exposes. bind does no child
 * lookups and stores that root twice, as rootView and as lineStatusLayout.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.bus.R;

public final class ActivityBusLineDetailLineStatusTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineStatusLayout;

  private ActivityBusLineDetailLineStatusTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineStatusLayout) {
    this.rootView = rootView;
    this.lineStatusLayout = lineStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bus_line_detail_line_status_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineDetailLineStatusTopBinding bind(@NonNull View rootView) {
    // Explicit check, because bind performs no lookup that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; lineStatusLayout is the same
    // object as rootView.
    LinearLayout lineStatusLayout = (LinearLayout) rootView;

    return new ActivityBusLineDetailLineStatusTopBinding((LinearLayout) rootView, lineStatusLayout);
  }
}
