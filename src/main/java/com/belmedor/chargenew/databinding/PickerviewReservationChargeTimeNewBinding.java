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
 * A view binding class for the layout {@code pickerview_reservation_charge_time_new.xml}.
 */
public final class PickerviewReservationChargeTimeNewBinding implements ViewBinding {
  /**
   * Always the root LinearLayout cast in bind. timePicker is a distinct child found by id.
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
   * The {@code timePicker} view.
   * <p>
   * Original ID: {@code timepicker}.
   */
  @NonNull
  public final LinearLayout timePicker;

  /**
   * The {@code cancelText} view.
   * <p>
   * Original ID: {@code tv_cancel}.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * The {@code finishText} view.
   * <p>
   * Original ID: {@code tv_finish}.
   */
  @NonNull
  public final TextView finishText;

  /**
   * The {@code titleText} view.
   * <p>
   * Original ID: {@code tvTitle}.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The {@code yearWheel} view.
   * <p>
   * Original ID: {@code year}.
   */
  @NonNull
  public final WheelView yearWheel;

  /**
   * Argument order must match bind. Six WheelViews and three TextViews share types, so a swap
   * compiles and binds a wheel or label to the wrong field.
   */
  private PickerviewReservationChargeTimeNewBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheel, @NonNull WheelView hourWheel, @NonNull WheelView minWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView secondWheel,
      @NonNull LinearLayout timePicker, @NonNull TextView cancelText,
      @NonNull TextView finishText, @NonNull TextView titleText, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.timePicker = timePicker;
    this.cancelText = cancelText;
    this.finishText = finishText;
    this.titleText = titleText;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link PickerviewReservationChargeTimeNewBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @return The binding.
   */
  @NonNull
  public static PickerviewReservationChargeTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to resolve against at
    // inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PickerviewReservationChargeTimeNewBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether the view should be added to {@code parent}.
   * @return The binding.
   */
  @NonNull
  public static PickerviewReservationChargeTimeNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching is done here only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pickerview_reservation_charge_time_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link PickerviewReservationChargeTimeNewBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static PickerviewReservationChargeTimeNewBinding bind(@NonNull View rootView) {
    // The search stops at the first null in this order, and id then names that view in the
    // exception.
    int id;
    missingId: {
      id = R.id.day;
      // Each WheelView result is cast at its assignment. A view with the right id but another type
      // throws ClassCastException instead of the missing-view message.
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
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

      id = R.id.timepicker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // This layout uses tv_cancel and tv_finish, while the bill-order picker uses tv_cancle and
      // tv_sure. Either binding fails with the missing-view exception on the other's layout.
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      // The id is camel-case tvTitle, unlike the snake-case ids around it, and must match the
      // layout exactly.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type.
      return new PickerviewReservationChargeTimeNewBinding((LinearLayout) rootView, dayWheel,
          hourWheel, minWheel, monthWheel, secondWheel, timePicker, cancelText, finishText,
          titleText, yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
