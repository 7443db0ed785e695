/*
 * Binds the pop_net_time_info_new_layout resource to fifteen typed child views under a
 * LinearLayout root. These are a CalendarView with iv_up_month and iv_next_month images, two
 * RadioGroups and five RadioButtons, a tv_time text view, a close image and three container
 * layouts. inflate creates the tree without attaching it, optionally adds it to the parent, then
 * calls bind. bind resolves all fifteen ids in a fixed order and stops at the first one that is
 * absent. So a binding exists only when every view was found, which is what lets each public field
 * be marked non-null.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.belmedor.netcar.R;

public final class PopNetTimeInfoNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout checkTypeLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView nextMonthView;

  @NonNull
  public final ImageView upMonthView;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * radioButton1 to radioButton3 come from the pop_net_time_rb1 to pop_net_time_rb3 ids, and
   * radioGroup comes from pop_net_time_rg. bind checks only that each id exists, not which group a
   * button sits in.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * allDayRadio and weekDayRadio are looked up separately from weekDayGroup. The binding sets no
   * listeners and does not tie any button to either RadioGroup, so selection logic belongs to
   * whoever uses these fields.
   */
  @NonNull
  public final RadioButton allDayRadio;

  @NonNull
  public final RadioButton weekDayRadio;

  @NonNull
  public final RadioGroup weekDayGroup;

  @NonNull
  public final LinearLayout sureButtonLayout;

  @NonNull
  public final TextView timeView;

  private PopNetTimeInfoNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout checkTypeLayout,
      @NonNull ImageView closeView, @NonNull ImageView nextMonthView,
      @NonNull ImageView upMonthView, @NonNull LinearLayout popLayout,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton allDayRadio, @NonNull RadioButton weekDayRadio,
      @NonNull RadioGroup weekDayGroup, @NonNull LinearLayout sureButtonLayout,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.checkTypeLayout = checkTypeLayout;
    this.closeView = closeView;
    this.nextMonthView = nextMonthView;
    this.upMonthView = upMonthView;
    this.popLayout = popLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.allDayRadio = allDayRadio;
    this.weekDayRadio = weekDayRadio;
    this.weekDayGroup = weekDayGroup;
    this.sureButtonLayout = sureButtonLayout;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNetTimeInfoNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNetTimeInfoNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false lets the inflater use parent
    // only for layout params, and the addView below does the attaching. A null parent with
    // attachToParent true therefore fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.pop_net_time_info_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNetTimeInfoNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup depends only on rootView, but the order decides which id is reported. For
    // example, if calendarView, check_type_layout and iv_close resolve but iv_next_month does not,
    // the break leaves id equal to R.id.iv_next_month, and the ten later ids are never searched.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // when the root is not a ViewGroup, so such a root breaks out on this first lookup.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.check_type_layout;
      LinearLayout checkTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView nextMonthView = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthView == null) {
        break missingId;
      }

      id = R.id.iv_up_month;
      ImageView upMonthView = ViewBindings.findChildViewById(rootView, id);
      if (upMonthView == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_net_time_rb1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.pop_net_time_rb2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.pop_net_time_rb3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.pop_net_time_rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all_day;
      RadioButton allDayRadio = ViewBindings.findChildViewById(rootView, id);
      if (allDayRadio == null) {
        break missingId;
      }

      id = R.id.rb_week_day;
      RadioButton weekDayRadio = ViewBindings.findChildViewById(rootView, id);
      if (weekDayRadio == null) {
        break missingId;
      }

      id = R.id.rg_week_day;
      RadioGroup weekDayGroup = ViewBindings.findChildViewById(rootView, id);
      if (weekDayGroup == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureButtonLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new PopNetTimeInfoNewLayoutBinding((LinearLayout) rootView, calendarView,
          checkTypeLayout, closeView, nextMonthView, upMonthView, popLayout, radioButton1,
          radioButton2, radioButton3, radioGroup, allDayRadio, weekDayRadio, weekDayGroup,
          sureButtonLayout, timeView);
    }
    // id holds the first id that failed, and only that one is reported, even if later ids would
    // also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
