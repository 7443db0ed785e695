/*
 * Binds the pop_set_off_time_layout layout to its root LinearLayout, an inner LinearLayout, an
 * ImageView, a TextView and a TimePicker. inflate builds the tree and hands it to bind, which
 * resolves the four ids in order and throws with the first missing one. Every field of a returned
 * binding is non-null.
 */
package com.belmedor.bus.databinding;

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
import com.belmedor.bus.R;

public final class PopSetOffTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * Resolved from the id popview_diss_btn.
   */
  @NonNull
  public final ImageView popviewDissBtn;

  /**
   * A TextView, not a Button, so any click handling has to be set on this TextView.
   */
  @NonNull
  public final TextView sureBtn;

  /**
   * This is the TimePicker from com.belmedor.base.widget.NetTimePicker, not
   * android.widget.TimePicker. The layout must declare that class, or the lookup's result fails
   * with ClassCastException.
   */
  @NonNull
  public final TimePicker timePicker;

  private PopSetOffTimeLayoutBinding(@NonNull LinearLayout rootView,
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
  public static PopSetOffTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetOffTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout parameters fit that container while
    // inflate still returns the root.
    View root = inflater.inflate(R.layout.pop_set_off_time_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetOffTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so the failure path can name whichever view was
      // missing.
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

      id = R.id.time_picker;
      // The result is assigned to the imported TimePicker type, so a view of another class under
      // this id throws ClassCastException here rather than yielding null.
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new PopSetOffTimeLayoutBinding((LinearLayout) rootView, popLayout, popviewDissBtn,
          sureBtn, timePicker);
    }
    // With time_picker absent, the message ends in id/time_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
