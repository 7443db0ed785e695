/*
 * Turns the pickerview_transaction_time layout into an object with typed references to its twenty
 * child views. Callers go through inflate, or call bind on a view they already have. inflate
 * creates the view tree and then hands its root to bind. bind looks up each required id in a fixed
 * order. It stops at the first id it cannot find and throws, so it returns an instance only when
 * every field can be filled. The instance holds nothing but these final references, so callers
 * read the public fields directly to set up the wheels, radio buttons and text views.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * This class wraps a layout and provides access to the child views contained within. It also has
 * a {@code getRoot()} method to fulfill the contract of the {@link ViewBinding} interface.
 */
public final class PickerviewTransactionTimeBinding implements ViewBinding {
  /**
   * The root of the bound layout, which bind casts to LinearLayout; getRoot hands out this same
   * object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six WheelView fields (day, month, year, hour, min, second) are each filled from the id of
   * the same name, so renaming an id in the layout means renaming the lookup in bind too.
   */
  @NonNull
  public final WheelView day;

  /**
   * Both endTimeView and startTimeView are typed as plain View, so only the View API is available
   * on them without a cast.
   */
  @NonNull
  public final View endTimeView;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RadioButton popTimeRbByDay;

  @NonNull
  public final RadioButton popTimeRbByMonth;

  /**
   * The group and its two RadioButton fields are looked up independently from the root rather than
   * through the group, so each needs its own id in the layout.
   */
  @NonNull
  public final RadioGroup popTimeRg;

  @NonNull
  public final WheelView second;

  @NonNull
  public final View startTimeView;

  @NonNull
  public final LinearLayout timeDayLayout;

  @NonNull
  public final LinearLayout timeMonthLayout;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTimeMonth;

  @NonNull
  public final WheelView year;

  private PickerviewTransactionTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull View endTimeView, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull RadioButton popTimeRbByDay,
      @NonNull RadioButton popTimeRbByMonth, @NonNull RadioGroup popTimeRg,
      @NonNull WheelView second, @NonNull View startTimeView, @NonNull LinearLayout timeDayLayout,
      @NonNull LinearLayout timeMonthLayout, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCancle, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure, @NonNull TextView tvTimeMonth, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.endTimeView = endTimeView;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.popTimeRbByDay = popTimeRbByDay;
    this.popTimeRbByMonth = popTimeRbByMonth;
    this.popTimeRg = popTimeRg;
    this.second = second;
    this.startTimeView = startTimeView;
    this.timeDayLayout = timeDayLayout;
    this.timeMonthLayout = timeMonthLayout;
    this.timepicker = timepicker;
    this.tvCancle = tvCancle;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvTimeMonth = tvTimeMonth;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewTransactionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no LayoutParams from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewTransactionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams, while false makes inflate
    // return the layout's own root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.pickerview_transaction_time, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewTransactionTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // Only the path where every view is found returns from inside the block.
    missingId: {
      id = R.id.day;
      // ViewBindings.findChildViewById searches below rootView and returns null rather than
      // throwing when the id is absent.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.end_time_view;
      View endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.pop_time_rb_by_day;
      RadioButton popTimeRbByDay = ViewBindings.findChildViewById(rootView, id);
      if (popTimeRbByDay == null) {
        break missingId;
      }

      id = R.id.pop_time_rb_by_month;
      RadioButton popTimeRbByMonth = ViewBindings.findChildViewById(rootView, id);
      if (popTimeRbByMonth == null) {
        break missingId;
      }

      id = R.id.pop_time_rg;
      RadioGroup popTimeRg = ViewBindings.findChildViewById(rootView, id);
      if (popTimeRg == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      View startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.time_day_layout;
      LinearLayout timeDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeDayLayout == null) {
        break missingId;
      }

      id = R.id.time_month_layout;
      LinearLayout timeMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeMonthLayout == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time_month;
      TextView tvTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout. Because it
      // runs after all lookups, a missing child is reported before a wrong root type.
      return new PickerviewTransactionTimeBinding((LinearLayout) rootView, day, endTimeView, hour,
          min, month, popTimeRbByDay, popTimeRbByMonth, popTimeRg, second, startTimeView,
          timeDayLayout, timeMonthLayout, timepicker, tvCancle, tvEndTime, tvStartTime, tvSure,
          tvTimeMonth, year);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the hour
    // wheel is absent, the message names the hour id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
