/*
 * Binds list_item_business_trip_detail_deriver_layout, a LinearLayout-rooted layout with four
 * TextViews, a nested LinearLayout and one plain View. Callers either inflate it through inflate,
 * which ends in bind, or bind a tree they already have. bind checks the six IDs in declaration
 * order and throws with the name of the first absent one, so every field of a returned instance is
 * non-null.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ListItemBusinessTripDetailDeriverLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusplate;

  @NonNull
  public final TextView tvDerivername;

  @NonNull
  public final TextView tvDeriverphone;

  @NonNull
  public final TextView tvSeatcount;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Declared as plain View, so only View methods such as visibility and background apply, and bind
   * accepts any view class under this ID.
   */
  @NonNull
  public final View vLine;

  private ListItemBusinessTripDetailDeriverLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBusplate, @NonNull TextView tvDerivername,
      @NonNull TextView tvDeriverphone, @NonNull TextView tvSeatcount,
      @NonNull LinearLayout userLayout, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvBusplate = tvBusplate;
    this.tvDerivername = tvDerivername;
    this.tvDeriverphone = tvDeriverphone;
    this.tvSeatcount = tvSeatcount;
    this.userLayout = userLayout;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinessTripDetailDeriverLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinessTripDetailDeriverLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_business_trip_detail_deriver_layout, parent, false);
    // Attaching is done here rather than by the inflater, so the returned binding wraps the item
    // root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinessTripDetailDeriverLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_busplate;
      TextView tvBusplate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusplate == null) {
        break missingId;
      }

      id = R.id.tv_derivername;
      TextView tvDerivername = ViewBindings.findChildViewById(rootView, id);
      if (tvDerivername == null) {
        break missingId;
      }

      id = R.id.tv_deriverphone;
      TextView tvDeriverphone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeriverphone == null) {
        break missingId;
      }

      id = R.id.tv_seatcount;
      TextView tvSeatcount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatcount == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Last lookup; a missing v_line is reported only after the five earlier IDs have all been
      // found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument order must match the constructor's,
      // where the four TextView parameters could be swapped without a compile error.
      return new ListItemBusinessTripDetailDeriverLayoutBinding((LinearLayout) rootView, tvBusplate,
          tvDerivername, tvDeriverphone, tvSeatcount, userLayout, vLine);
    }
    // Runs only after a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
