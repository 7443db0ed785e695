package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belmedor.chargenew.R;

/**
 * A view binding class for the layout {@code pickerview_bill_order_time.xml}.
 */
public final class PickerviewBillOrderTimeBinding implements ViewBinding {
  /**
   * Always a LinearLayout cast from the inflated root. timePicker is a separate child
   * LinearLayout, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code dayWheel} view.
   * <p>
   * Original ID: {@code day}.
   */
  @NonNull
  public final WheelView dayWheel;

  /**
   * The {@code endTimeView} view.
   * <p>
   * Original ID: {@code end_time_view}.
   */
  @NonNull
  public final View endTimeView;

  /**
   * The {@code hourWheel} view.
   * <p>
   * Original ID: {@code hour}.
   */
  @NonNull
  public final WheelView hourWheel;

  /**
   * The {@code minWheel} view.
   * <p>
   * Original ID: {@code min}.
   */
  @NonNull
  public final WheelView minWheel;

  /**
   * The {@code monthWheel} view.
   * <p>
   * Original ID: {@code month}.
   */
  @NonNull
  public final WheelView monthWheel;

  /**
   * The {@code secondWheel} view.
   * <p>
   * Original ID: {@code second}.
   */
  @NonNull
  public final WheelView secondWheel;

  /**
   * The {@code startTimeView} view.
   * <p>
   * Original ID: {@code start_time_view}.
   */
  @NonNull
  public final View startTimeView;

  /**
   * The {@code timePicker} view.
   * <p>
   * Original ID: {@code timepicker}.
   */
  @NonNull
  public final LinearLayout timePicker;

  /**
   * The {@code cancelText} view.
   * <p>
   * Original ID: {@code tv_cancle}.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * The {@code endTimeText} view.
   * <p>
   * Original ID: {@code tv_end_time}.
   */
  @NonNull
  public final TextView endTimeText;

  /**
   * The {@code startTimeText} view.
   * <p>
   * Original ID: {@code tv_start_time}.
   */
  @NonNull
  public final TextView startTimeText;

  /**
   * The {@code sureText} view.
   * <p>
   * Original ID: {@code tv_sure}.
   */
  @NonNull
  public final TextView sureText;

  /**
   * The {@code yearWheel} view.
   * <p>
   * Original ID: {@code year}.
   */
  @NonNull
  public final WheelView yearWheel;

  /**
   * Argument order must match bind. Six WheelViews, two Views and four TextViews share types, so a
   * swap compiles but moves a wheel or label to the wrong field.
   */
  private PickerviewBillOrderTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheel, @NonNull View endTimeView, @NonNull WheelView hourWheel,
      @NonNull WheelView minWheel, @NonNull WheelView monthWheel, @NonNull WheelView secondWheel,
      @NonNull View startTimeView, @NonNull LinearLayout timePicker, @NonNull TextView cancelText,
      @NonNull TextView endTimeText, @NonNull TextView startTimeText, @NonNull TextView sureText,
      @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.endTimeView = endTimeView;
    this.hourWheel = hourWheel;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.startTimeView = startTimeView;
    this.timePicker = timePicker;
    this.cancelText = cancelText;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
    this.sureText = sureText;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link PickerviewBillOrderTimeBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @return The binding.
   */
  @NonNull
  public static PickerviewBillOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PickerviewBillOrderTimeBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether the view should be added to {@code parent}.
   * @return The binding.
   */
  @NonNull
  public static PickerviewBillOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so bind runs on the detached root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pickerview_bill_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link PickerviewBillOrderTimeBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static PickerviewBillOrderTimeBinding bind(@NonNull View rootView) {
    // Lookups follow this fixed order, not the order the wheels appear on screen. The first null
    // stops the search, and only that id is reported.
    int id;
    missingId: {
      id = R.id.day;
      // The result is cast to WheelView at this assignment. A view with this id but another type
      // throws ClassCastException, not the missing-view error.
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.end_time_view;
      // Typed as plain View, so any view type with this id is accepted.
      View endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minWheel = ViewBindings.findChildViewById(rootView, id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      View startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The cancel id here is tv_cancle and the confirm id is tv_sure, unlike the reservation
      // picker's tv_cancel and tv_finish. The two bindings cannot bind each other's layouts.
      id = R.id.tv_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, but only after every
      // child is found.
      return new PickerviewBillOrderTimeBinding((LinearLayout) rootView, dayWheel, endTimeView,
          hourWheel, minWheel, monthWheel, secondWheel, startTimeView, timePicker, cancelText,
          endTimeText, startTimeText, sureText, yearWheel);
    }
    // id still holds the failed lookup, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
