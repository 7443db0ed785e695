/*
 * Binds the popfast_linesr_layout popup: it inflates the layout and collects eight child views by
 * id, namely three layouts, one image and four text views, into one immutable holder. Both inflate
 * overloads finish in bind, which is the only place the private constructor is called. Every field
 * is filled at construction and never changes, so a binding stays tied to the one view tree it was
 * built from. Code that shows the popup fills the text views and wires the image through these
 * fields, and displays getRoot().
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

import com.belmedor.netcar.R;

public final class PopfastLinesrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blueView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  @NonNull
  public final LinearLayout travelVoucherMainView;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLineNo;

  @NonNull
  public final TextView tvPeople;

  private PopfastLinesrLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blueView, @NonNull LinearLayout popLayout,
      @NonNull ImageView popviewDissBtn, @NonNull LinearLayout travelVoucherMainView,
      @NonNull TextView tvCommand, @NonNull TextView tvData, @NonNull TextView tvLineNo,
      @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.blueView = blueView;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
    this.travelVoucherMainView = travelVoucherMainView;
    this.tvCommand = tvCommand;
    this.tvData = tvData;
    this.tvLineNo = tvLineNo;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopfastLinesrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The root is neither attached nor given container layout
    // params, and placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopfastLinesrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned View is the layout root
    // itself. That is the object bind must receive, and it is not the parent.
    View root = inflater.inflate(R.layout.popfast_linesr_layout, parent, false);
    // A true flag with a null parent makes addView run on null, so a parent is required whenever
    // attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopfastLinesrLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blue_view;
      // Each lookup assigns id before it runs, so when one returns null the id of that exact view
      // is left for the error message. The result is cast to the declared type, so a blue_view
      // that is not a LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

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

      id = R.id.travel_voucher_main_view;
      LinearLayout travelVoucherMainView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherMainView == null) {
        break missingId;
      }

      id = R.id.tv_command;
      TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_line_no;
      TextView tvLineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNo == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all eight views were found.
      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have succeeded, so a root of
      // another type fails at this line.
      return new PopfastLinesrLayoutBinding((LinearLayout) rootView, blueView, popLayout,
          popviewDissBtn, travelVoucherMainView, tvCommand, tvData, tvLineNo, tvPeople);
    }
    // The message carries the resource name of the first missing view, for example one ending in
    // id/tv_data when blue_view through tv_command were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
