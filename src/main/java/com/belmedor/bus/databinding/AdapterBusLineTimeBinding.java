/*
 * Binds a single-view item layout whose root is itself a TextView, so there are no children to
 * search. bind only checks for null and casts, and both the root and timeItem fields end up as the
 * same TextView.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.bus.R;

public final class AdapterBusLineTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView timeItem;

  private AdapterBusLineTimeBinding(@NonNull TextView rootView, @NonNull TextView timeItem) {
    this.rootView = rootView;
    this.timeItem = timeItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusLineTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusLineTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_bus_line_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusLineTimeBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind reports itself, using the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the time item; the cast throws ClassCastException if the layout root is not a
    // TextView.
    TextView timeItem = (TextView) rootView;

    return new AdapterBusLineTimeBinding((TextView) rootView, timeItem);
  }
}
