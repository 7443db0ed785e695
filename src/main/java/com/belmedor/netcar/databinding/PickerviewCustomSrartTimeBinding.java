/*
 * Binds pickerview_custom_srart_time: three WheelView columns, their optionspicker LinearLayout, a
 * close ImageView and a second LinearLayout from sure_btn_layout. inflate creates the tree and
 * forwards it to bind, which checks iv_close first and sure_btn_layout last. bind throws
 * NullPointerException naming the first id it does not find. The root is cast to LinearLayout and
 * is the object getRoot returns.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belmedor.netcar.R;

public final class PickerviewCustomSrartTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id iv_close; the field name differs from the id.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Bound from the same id, optionspicker, as in the options picker binding, but here the field
   * keeps the id's spelling.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final LinearLayout sureBtnLayout;

  private PickerviewCustomSrartTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull LinearLayout sureBtnLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.sureBtnLayout = sureBtnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomSrartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomSrartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. With true the call
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.pickerview_custom_srart_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomSrartTimeBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      // Positional arguments must match the constructor's parameter order. options1 to options3
      // share a type, so a swap among them would compile.
      return new PickerviewCustomSrartTimeBinding((LinearLayout) rootView, closeBtn, options1,
          options2, options3, optionspicker, sureBtnLayout);
    }
    // id is the value assigned just before the failing lookup, for example R.id.options2 when
    // options1 was found but options2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
