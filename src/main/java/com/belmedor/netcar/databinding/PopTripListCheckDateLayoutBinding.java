/*
 * Wraps the date-picking popup layout pop_trip_list_check_date_layout in one object that holds its
 * seven named child views. Both inflate overloads build the view tree and then hand its root to
 * bind, so every instance is made in bind through the private constructor. Callers then reach the
 * calendar, the close and month arrow images, the two inner layouts and the time text through the
 * public final fields, and use getRoot to put the whole tree on screen.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.belmedor.netcar.R;

public final class PopTripListCheckDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivUpMonth;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final TextView tvTime;

  private PopTripListCheckDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNextMonth, @NonNull ImageView ivUpMonth,
      @NonNull LinearLayout popLayout, @NonNull LinearLayout sureBtnLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivNextMonth = ivNextMonth;
    this.ivUpMonth = ivUpMonth;
    this.popLayout = popLayout;
    this.sureBtnLayout = sureBtnLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTripListCheckDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTripListCheckDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // refused here and done below with addView, so the value returned is always the layout's own
    // root view, which is what bind needs.
    View root = inflater.inflate(R.layout.pop_trip_list_check_date_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTripListCheckDateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendarView;
      // Lookups run in a fixed order and stop at the first null. If both iv_close and tv_time are
      // absent, the error names only iv_close. A view found under this id but of another class
      // fails with ClassCastException at the assignment.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_up_month;
      ImageView ivUpMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivUpMonth == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // LinearLayout fails here rather than earlier.
      return new PopTripListCheckDateLayoutBinding((LinearLayout) rootView, calendarView, ivClose,
          ivNextMonth, ivUpMonth, popLayout, sureBtnLayout, tvTime);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
