/*
 * Binds the up/down reminder view: a LinearLayout root with a background layout, an alarm image, a
 * message text and a button. inflate creates the tree and bind looks up these four children by id
 * in a fixed order, either returning them as public final fields or throwing with the name of the
 * first id it cannot find.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ActivityUpDownRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  private ActivityUpDownRemindBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull ImageView ivAlarm, @NonNull LinearLayout lLayoutBg, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.ivAlarm = ivAlarm;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpDownRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpDownRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still provides layout params, and
    // the explicit addView requires one whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_up_down_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpDownRemindBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the missing view's id for the message. If
    // btn_neg and iv_alarm exist but lLayout_bg does not, txt_msg is never searched and lLayout_bg
    // is reported.
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      // The mixed-case id lLayout_bg must match the layout exactly.
      id = R.id.lLayout_bg;
      LinearLayout lLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new ActivityUpDownRemindBinding((LinearLayout) rootView, btnNeg, ivAlarm, lLayoutBg,
          txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
