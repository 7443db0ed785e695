/*
 * Binds the pop_travel_voucher_layout resource to eight child views under a LinearLayout root:
 * blue_view and travel_voucher_main_view layouts, a pop_layout container, a close image and four
 * text views for bus_char_no_view, people_view and the two travel voucher labels. inflate produces
 * the view tree and hands it to bind. bind resolves each id in a fixed order and returns a binding
 * only when all eight are present; otherwise it throws naming the first absent id.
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

public final class PopTravelVoucherLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this root, cast by bind from the inflated view. It is separate from the three
   * LinearLayout fields found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the blue_view id, which differs from the field name, so renaming the id in the
   * layout breaks bind.
   */
  @NonNull
  public final LinearLayout blueLayout;

  @NonNull
  public final TextView busCharNoView;

  @NonNull
  public final TextView peopleView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView travelVoucherIdiomView;

  /**
   * Bound to travel_voucher_main_view, the same id that the pay-type and refund bindings use, so a
   * shared layout change affects all three.
   */
  @NonNull
  public final LinearLayout travelVoucherLayout;

  @NonNull
  public final TextView travelVoucherTipsView;

  private PopTravelVoucherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blueLayout, @NonNull TextView busCharNoView,
      @NonNull TextView peopleView, @NonNull LinearLayout popLayout, @NonNull ImageView closeView,
      @NonNull TextView travelVoucherIdiomView, @NonNull LinearLayout travelVoucherLayout,
      @NonNull TextView travelVoucherTipsView) {
    this.rootView = rootView;
    this.blueLayout = blueLayout;
    this.busCharNoView = busCharNoView;
    this.peopleView = peopleView;
    this.popLayout = popLayout;
    this.closeView = closeView;
    this.travelVoucherIdiomView = travelVoucherIdiomView;
    this.travelVoucherLayout = travelVoucherLayout;
    this.travelVoucherTipsView = travelVoucherTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTravelVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root comes back with no parent and no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTravelVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.pop_travel_voucher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTravelVoucherLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups run in the order listed. For example, if blue_view and bus_char_no_view
    // resolve but people_view is absent, the break leaves id equal to R.id.people_view, and the
    // five later ids are never searched.
    missingId: {
      id = R.id.blue_view;
      LinearLayout blueLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLayout == null) {
        break missingId;
      }

      id = R.id.bus_char_no_view;
      TextView busCharNoView = ViewBindings.findChildViewById(rootView, id);
      if (busCharNoView == null) {
        break missingId;
      }

      id = R.id.people_view;
      TextView peopleView = ViewBindings.findChildViewById(rootView, id);
      if (peopleView == null) {
        break missingId;
      }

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

      id = R.id.travel_voucher_idiom_view;
      TextView travelVoucherIdiomView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherIdiomView == null) {
        break missingId;
      }

      id = R.id.travel_voucher_main_view;
      LinearLayout travelVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherLayout == null) {
        break missingId;
      }

      id = R.id.travel_voucher_tips_view;
      TextView travelVoucherTipsView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherTipsView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new PopTravelVoucherLayoutBinding((LinearLayout) rootView, blueLayout, busCharNoView,
          peopleView, popLayout, closeView, travelVoucherIdiomView, travelVoucherLayout,
          travelVoucherTipsView);
    }
    // id holds the first id that failed, so only that one is named, even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
