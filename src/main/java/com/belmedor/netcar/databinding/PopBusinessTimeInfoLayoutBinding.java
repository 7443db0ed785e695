/*
 * Inflation and binding run one way. Each inflate overload produces a view tree from
 * pop_business_time_info_layout and passes it to bind. bind resolves four children in a fixed
 * order and builds the binding only when none is missing. The root must be a LinearLayout because
 * of the cast in bind, and getRoot returns that same object.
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

import com.belmedor.base.widget.NetTimePicker.TimePicker;
import com.belmedor.netcar.R;

/**
 * Binds pop_business_time_info_layout: pop_layout, popview_diss_btn, sure_btn and a TimePicker
 * from com.belmedor.base.widget, all required.
 */
public final class PopBusinessTimeInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TimePicker timePicker;

  private PopBusinessTimeInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popLayout, @NonNull ImageView popviewDissBtn,
      @NonNull TextView sureBtn, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
    this.sureBtn = sureBtn;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBusinessTimeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against any container. Callers
    // that need that should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBusinessTimeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_business_time_info_layout, parent, false);
    // Attaching after inflation keeps root as the returned view, so bind searches the popup's own
    // tree. A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBusinessTimeInfoLayoutBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView popviewDissBtn = ViewBindings.findChildViewById(rootView, id);
      if (popviewDissBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The view under time_picker must be the com.belmedor.base.widget TimePicker; any other type
      // fails with ClassCastException at this assignment.
      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // popLayout and the root are both LinearLayouts but different objects. The root comes from
      // the cast, and popLayout from the pop_layout lookup beneath it.
      return new PopBusinessTimeInfoLayoutBinding((LinearLayout) rootView, popLayout,
          popviewDissBtn, sureBtn, timePicker);
    }
    // Runs only after a break. The TimePicker type check above fails first, so a time_picker view
    // of the wrong type never reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
