/*
 * Binds the network time picker layout, a LinearLayout holding three PickerView widgets for date,
 * hour and minute. inflate builds the tree and passes it to bind. bind finds the three pickers by
 * id in that order and throws a NullPointerException naming the first absent one. The binding adds
 * no behaviour and leaves configuring the pickers to its users.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;
import com.belmedor.base.widget.NetTimePicker.PickerView;

public final class NetTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView datePicker;

  @NonNull
  public final PickerView hourPicker;

  @NonNull
  public final PickerView minutePicker;

  private NetTimePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView datePicker, @NonNull PickerView hourPicker,
      @NonNull PickerView minutePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout itself is returned; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.net_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetTimePickerLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception below.
    int id;
    // Order decides the error message: if hour_picker_view and minute_picker_view are both
    // missing, the message names hour_picker_view. A view under these ids that is not a PickerView
    // throws ClassCastException instead.
    missingId: {
      id = R.id.date_picker_view;
      PickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.hour_picker_view;
      PickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker_view;
      PickerView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, which getRoot's return type
      // depends on.
      return new NetTimePickerLayoutBinding((LinearLayout) rootView, datePicker, hourPicker,
          minutePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
