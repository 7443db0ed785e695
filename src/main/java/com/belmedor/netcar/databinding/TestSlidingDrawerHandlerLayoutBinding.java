/*
 * Binds the views of the test_sliding_drawer_handler_layout resource to typed fields, so callers
 * reach each child without their own lookups. Both inflate methods inflate the layout and hand the
 * new root to bind. bind looks up ten child views by id in a fixed order and builds the binding
 * only when every one is found. The first id with no matching view ends the search, and its
 * resource name goes into a NullPointerException, so a layout that lacks one of these ids fails at
 * bind time rather than later.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class TestSlidingDrawerHandlerLayoutBinding implements ViewBinding {
  /**
   * The view that was inflated or passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busCharNoDriverNameMainView;

  @NonNull
  public final TextView busCharNoView;

  @NonNull
  public final TextView carpoolDateView;

  @NonNull
  public final TextView carpoolDistanceTimeView;

  @NonNull
  public final LinearLayout dataDistanceTimeMainView;

  @NonNull
  public final TextView discountPriceView;

  @NonNull
  public final TextView driverNameView;

  @NonNull
  public final RelativeLayout handleLayout;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final LinearLayout startPoiRightView;

  private TestSlidingDrawerHandlerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busCharNoDriverNameMainView, @NonNull TextView busCharNoView,
      @NonNull TextView carpoolDateView, @NonNull TextView carpoolDistanceTimeView,
      @NonNull LinearLayout dataDistanceTimeMainView, @NonNull TextView discountPriceView,
      @NonNull TextView driverNameView, @NonNull RelativeLayout handleLayout,
      @NonNull TextView originalPriceView, @NonNull LinearLayout startPoiRightView) {
    this.rootView = rootView;
    this.busCharNoDriverNameMainView = busCharNoDriverNameMainView;
    this.busCharNoView = busCharNoView;
    this.carpoolDateView = carpoolDateView;
    this.carpoolDistanceTimeView = carpoolDistanceTimeView;
    this.dataDistanceTimeMainView = dataDistanceTimeMainView;
    this.discountPriceView = discountPriceView;
    this.driverNameView = driverNameView;
    this.handleLayout = handleLayout;
    this.originalPriceView = originalPriceView;
    this.startPoiRightView = startPoiRightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSlidingDrawerHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSlidingDrawerHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater. The parent is still passed so the root
    // receives layout params generated by that parent, and attaching is then done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.test_sliding_drawer_handler_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSlidingDrawerHandlerLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. The return at the end of the block is reached only when all ten views exist.
    missingId: {
      id = R.id.bus_char_no_driver_name_main_view;
      LinearLayout busCharNoDriverNameMainView = ViewBindings.findChildViewById(rootView, id);
      if (busCharNoDriverNameMainView == null) {
        break missingId;
      }

      id = R.id.bus_char_no_view;
      TextView busCharNoView = ViewBindings.findChildViewById(rootView, id);
      if (busCharNoView == null) {
        break missingId;
      }

      id = R.id.carpool_date_view;
      TextView carpoolDateView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDateView == null) {
        break missingId;
      }

      id = R.id.carpool_distance_time_view;
      TextView carpoolDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDistanceTimeView == null) {
        break missingId;
      }

      id = R.id.data_distance_time_main_view;
      LinearLayout dataDistanceTimeMainView = ViewBindings.findChildViewById(rootView, id);
      if (dataDistanceTimeMainView == null) {
        break missingId;
      }

      id = R.id.discount_price_view;
      TextView discountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceView == null) {
        break missingId;
      }

      id = R.id.driver_name_view;
      TextView driverNameView = ViewBindings.findChildViewById(rootView, id);
      if (driverNameView == null) {
        break missingId;
      }

      // This view is looked up under R.id.handle, whose name does not match the field name
      // handleLayout.
      id = R.id.handle;
      RelativeLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.start_poi_right_view;
      LinearLayout startPoiRightView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiRightView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new TestSlidingDrawerHandlerLayoutBinding((LinearLayout) rootView,
          busCharNoDriverNameMainView, busCharNoView, carpoolDateView, carpoolDistanceTimeView,
          dataDistanceTimeMainView, discountPriceView, driverNameView, handleLayout,
          originalPriceView, startPoiRightView);
    }
    // getResourceName turns the int id into its readable package:type/entry form. For example, if
    // the first six views are found but driver_name_view is missing, id holds
    // R.id.driver_name_view and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
