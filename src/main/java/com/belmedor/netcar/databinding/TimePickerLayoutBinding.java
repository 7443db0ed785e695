/*
 * Binds time_picker_layout, whose LinearLayout root holds three PickerView children for date, hour
 * and minute. Both inflate methods route the new root through bind. bind finds the three children
 * by id in that order and throws a NullPointerException naming the first id that has no view.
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

import com.belmedor.base.widget.NetTimePicker.PickerView;
import com.belmedor.netcar.R;

public final class TimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView datePickerView;

  @NonNull
  public final PickerView hourPickerView;

  @NonNull
  public final PickerView minutePickerView;

  private TimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView datePickerView, @NonNull PickerView hourPickerView,
      @NonNull PickerView minutePickerView) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
    this.hourPickerView = hourPickerView;
    this.minutePickerView = minutePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root here; attaching is done separately below,
    // and only when asked.
    View root = inflater.inflate(R.layout.time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A missing picker breaks out of this block with id set to the id that failed; the return
    // inside runs only when all three pickers are found.
    missingId: {
      id = R.id.date_picker_view;
      PickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.hour_picker_view;
      PickerView hourPickerView = ViewBindings.findChildViewById(rootView, id);
      if (hourPickerView == null) {
        break missingId;
      }

      id = R.id.minute_picker_view;
      PickerView minutePickerView = ViewBindings.findChildViewById(rootView, id);
      if (minutePickerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TimePickerLayoutBinding((LinearLayout) rootView, datePickerView, hourPickerView,
          minutePickerView);
    }
    // Converts the failed id into its resource name, so the exception message names the missing
    // picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
