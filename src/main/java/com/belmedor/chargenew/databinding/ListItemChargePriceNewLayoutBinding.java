package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

/**
 * A view binding class for the item layout {@code list_item_charge_price_new_layout.xml}.
 */
public final class ListItemChargePriceNewLayoutBinding implements ViewBinding {
  /**
   * Always the LinearLayout root cast in bind. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code priceView} view.
   * <p>
   * Original ID: {@code price_view}.
   */
  @NonNull
  public final TextView priceView;

  /**
   * The {@code servicePriceView} view.
   * <p>
   * Original ID: {@code service_price_view}.
   */
  @NonNull
  public final TextView servicePriceView;

  /**
   * The {@code timeView} view.
   * <p>
   * Original ID: {@code time_view}.
   */
  @NonNull
  public final TextView timeView;

  /**
   * All three views are TextViews, so swapping arguments here or in bind still compiles but binds
   * the wrong view to each field.
   */
  private ListItemChargePriceNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceView, @NonNull TextView servicePriceView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.servicePriceView = servicePriceView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ListItemChargePriceNewLayoutBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @return The binding.
   */
  @NonNull
  public static ListItemChargePriceNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container at inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ListItemChargePriceNewLayoutBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether the view should be added to {@code parent}.
   * @return The binding.
   */
  @NonNull
  public static ListItemChargePriceNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so bind runs before any attach. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_charge_price_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link ListItemChargePriceNewLayoutBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static ListItemChargePriceNewLayoutBinding bind(@NonNull View rootView) {
    // Lookups run price, service price, then time, and stop at the first null. Only that first
    // missing id is reported.
    int id;
    missingId: {
      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.service_price_view;
      TextView servicePriceView = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type raises
      // ClassCastException.
      return new ListItemChargePriceNewLayoutBinding((LinearLayout) rootView, priceView,
          servicePriceView, timeView);
    }
    // id still holds the failed lookup, giving a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
