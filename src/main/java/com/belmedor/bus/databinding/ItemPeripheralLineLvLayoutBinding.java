/*
 * Binds item_peripheral_line_lv_layout, exposing one image view and four text views of its
 * LinearLayout root as final fields. Either inflate overload creates the tree and passes it to
 * bind. bind checks the five children in a fixed order and builds the holder only when every one
 * is found; otherwise it throws, naming the first absent id.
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

import com.belmedor.bus.R;

public final class ItemPeripheralLineLvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangchunBusLog;

  @NonNull
  public final TextView peripheraLineNo;

  @NonNull
  public final TextView peripheraLineTime;

  @NonNull
  public final TextView peripheraLineToEnd;

  @NonNull
  public final TextView peripheraLineType;

  private ItemPeripheralLineLvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangchunBusLog, @NonNull TextView peripheraLineNo,
      @NonNull TextView peripheraLineTime, @NonNull TextView peripheraLineToEnd,
      @NonNull TextView peripheraLineType) {
    this.rootView = rootView;
    this.ivChangchunBusLog = ivChangchunBusLog;
    this.peripheraLineNo = peripheraLineNo;
    this.peripheraLineTime = peripheraLineTime;
    this.peripheraLineToEnd = peripheraLineToEnd;
    this.peripheraLineType = peripheraLineType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeripheralLineLvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller adds the root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeripheralLineLvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root, which is what bind
    // expects. Attaching below with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_peripheral_line_lv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeripheralLineLvLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Checked first, so if this id and a later one are both missing, the error names
      // iv_changchun_bus_log.
      id = R.id.iv_changchun_bus_log;
      ImageView ivChangchunBusLog = ViewBindings.findChildViewById(rootView, id);
      if (ivChangchunBusLog == null) {
        break missingId;
      }

      id = R.id.periphera_line_no;
      TextView peripheraLineNo = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineNo == null) {
        break missingId;
      }

      id = R.id.periphera_line_time;
      TextView peripheraLineTime = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineTime == null) {
        break missingId;
      }

      id = R.id.periphera_line_to_end;
      TextView peripheraLineToEnd = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineToEnd == null) {
        break missingId;
      }

      id = R.id.periphera_line_type;
      TextView peripheraLineType = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if all five
      // children were found.
      return new ItemPeripheralLineLvLayoutBinding((LinearLayout) rootView, ivChangchunBusLog,
          peripheraLineNo, peripheraLineTime, peripheraLineToEnd, peripheraLineType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
