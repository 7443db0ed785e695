/*
 * Holds typed references to the views of the pop_net_time_info_layout resource: a LinearLayout
 * root, a close image, an inner pop_layout container, a sure_btn text view and a TimePicker. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and either builds
 * the binding or throws an exception naming the first id it could not find. getRoot then returns
 * the root to the caller.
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

public final class PopNetTimeInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TimePicker timePicker;

  private PopNetTimeInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeView, @NonNull LinearLayout popLayout, @NonNull TextView sureButton,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.popLayout = popLayout;
    this.sureButton = sureButton;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNetTimeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNetTimeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the attach
    // flag here is the literal false. Attaching happens in the addView call below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_net_time_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNetTimeInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A successful run returns from inside this labeled block. Any break jumps past it with id
    // still holding the id that failed. For example, if iv_close is found but pop_layout is not,
    // the block is left with id equal to R.id.pop_layout, and sure_btn and time_picker are never
    // looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new PopNetTimeInfoLayoutBinding((LinearLayout) rootView, closeView, popLayout,
          sureButton, timePicker);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
