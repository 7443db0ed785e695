/*
 * Wraps the pop_pay_type_layout resource: a LinearLayout root holding a RadioGroup with two
 * RadioButtons (ids rb_weixin and rb_zfb), a sure_btn text view, tips and total_pay_view text
 * views, a close image and two nested layouts. Callers get an instance either through inflate,
 * which creates the view tree and hands it to bind, or through bind directly on a tree that is
 * already inflated. bind checks nine ids in order and throws for the first one that is absent, so
 * a returned binding has every field set.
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

import com.belmedor.netcar.R;

public final class PopPayTypeLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the cast root, not popLayout, which is a separate descendant
   * found by the pop_layout id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * closeView is bound to the popview_diss_btn id, not to the iv_close id used by the two net-time
   * bindings. A layout that supplies only iv_close would fail bind here.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Both radio buttons are looked up individually. bind does not check that they are children of
   * radioGroup.
   */
  @NonNull
  public final RadioButton weixinRadio;

  @NonNull
  public final RadioButton alipayRadio;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView totalPayView;

  @NonNull
  public final LinearLayout travelVoucherLayout;

  private PopPayTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popLayout,
      @NonNull ImageView closeView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton weixinRadio, @NonNull RadioButton alipayRadio,
      @NonNull TextView sureButton, @NonNull TextView tipsView, @NonNull TextView totalPayView,
      @NonNull LinearLayout travelVoucherLayout) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.closeView = closeView;
    this.radioGroup = radioGroup;
    this.weixinRadio = weixinRadio;
    this.alipayRadio = alipayRadio;
    this.sureButton = sureButton;
    this.tipsView = tipsView;
    this.totalPayView = totalPayView;
    this.travelVoucherLayout = travelVoucherLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned root is not in any
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed. parent, if given, only supplies layout
    // params, and attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_pay_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups run in the order listed. For example, if pop_layout, popview_diss_btn and
    // radiogroup resolve but rb_weixin is absent, the break leaves id equal to R.id.rb_weixin, and
    // rb_zfb and the later ids are not searched.
    missingId: {
      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_weixin;
      RadioButton weixinRadio = ViewBindings.findChildViewById(rootView, id);
      if (weixinRadio == null) {
        break missingId;
      }

      id = R.id.rb_zfb;
      RadioButton alipayRadio = ViewBindings.findChildViewById(rootView, id);
      if (alipayRadio == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.total_pay_view;
      TextView totalPayView = ViewBindings.findChildViewById(rootView, id);
      if (totalPayView == null) {
        break missingId;
      }

      id = R.id.travel_voucher_main_view;
      LinearLayout travelVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherLayout == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The LinearLayout cast throws ClassCastException
      // for any other root type.
      return new PopPayTypeLayoutBinding((LinearLayout) rootView, popLayout, closeView, radioGroup,
          weixinRadio, alipayRadio, sureButton, tipsView, totalPayView, travelVoucherLayout);
    }
    // The resource name of the failing id goes into the message. The exception type is
    // NullPointerException even though nothing is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
