/*
 * Binds a dialog layout with three option buttons, a cancel button and a tips text, all TextViews.
 * inflate builds the view tree and passes it to bind, which finds each child by id in a fixed
 * order and throws naming the first one missing. A returned binding always holds all five views.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class DialogContentCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduBtn;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView gaodeBtn;

  @NonNull
  public final TextView tencentBtn;

  @NonNull
  public final TextView tips;

  private DialogContentCircleBinding(@NonNull LinearLayout rootView, @NonNull TextView baiduBtn,
      @NonNull TextView cancleBtn, @NonNull TextView gaodeBtn, @NonNull TextView tencentBtn,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.baiduBtn = baiduBtn;
    this.cancleBtn = cancleBtn;
    this.gaodeBtn = gaodeBtn;
    this.tencentBtn = tencentBtn;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still supply layout parameters; addView then
    // attaches only if requested, and throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_content_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order baidu_btn, cancle_btn, gaode_btn, tencent_btn, tips decides which id is reported
      // when several are missing: the earliest in this order.
      id = R.id.baidu_btn;
      TextView baiduBtn = ViewBindings.findChildViewById(rootView, id);
      if (baiduBtn == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.gaode_btn;
      TextView gaodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (gaodeBtn == null) {
        break missingId;
      }

      id = R.id.tencent_btn;
      TextView tencentBtn = ViewBindings.findChildViewById(rootView, id);
      if (tencentBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five children
      // have been found.
      return new DialogContentCircleBinding((LinearLayout) rootView, baiduBtn, cancleBtn,
          gaodeBtn, tencentBtn, tips);
    }
    // For example, if only tips is missing, the first four lookups pass and id is R.id.tips when
    // the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
