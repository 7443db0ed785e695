/*
 * Binds the list_item_recommended_line_layout_new row and exposes its eight children, including a
 * date, prices, a join button, an arrow and the start and end station names, as final fields.
 * inflate builds the tree and calls bind. bind looks up each child in declaration order and either
 * constructs the binding or throws, naming the first missing id. The row shares the ids
 * discount_price_view, home_item_arrow_icon, join_btn, original_price_view and
 * start_end_station_view with the line-bus binding. Its station names, however, use the home_item_
 * prefixed ids.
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

public final class ListItemRecommendedLineLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView discountPriceView;

  /**
   * The type is plain View, so any view class under home_item_arrow_icon passes the lookup.
   */
  @NonNull
  public final View homeItemArrowIcon;

  /**
   * This view is bound to home_item_end_station_name, not to the item_end_station_name id that the
   * line-bus row uses. A layout edit must keep this prefix.
   */
  @NonNull
  public final TextView homeItemEndStationName;

  @NonNull
  public final TextView homeItemStartStationName;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final TextView originalPriceView;

  /**
   * In this layout the view is a LinearLayout. The itinerary binding maps the same id to a
   * TextView.
   */
  @NonNull
  public final LinearLayout startEndStationView;

  private ListItemRecommendedLineLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateView, @NonNull TextView discountPriceView,
      @NonNull View homeItemArrowIcon, @NonNull TextView homeItemEndStationName,
      @NonNull TextView homeItemStartStationName, @NonNull TextView joinBtn,
      @NonNull TextView originalPriceView, @NonNull LinearLayout startEndStationView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.discountPriceView = discountPriceView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.homeItemEndStationName = homeItemEndStationName;
    this.homeItemStartStationName = homeItemStartStationName;
    this.joinBtn = joinBtn;
    this.originalPriceView = originalPriceView;
    this.startEndStationView = startEndStationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendedLineLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the row comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendedLineLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root, which bind needs to cast and
    // search.
    View root = inflater.inflate(R.layout.list_item_recommended_line_layout_new, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendedLineLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // A null lookup breaks out of the label with id left at the missing view's id. Only a full run
    // of eight successful lookups reaches the return.
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.discount_price_view;
      TextView discountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceView == null) {
        break missingId;
      }

      id = R.id.home_item_arrow_icon;
      View homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemArrowIcon == null) {
        break missingId;
      }

      id = R.id.home_item_end_station_name;
      TextView homeItemEndStationName = ViewBindings.findChildViewById(rootView, id);
      if (homeItemEndStationName == null) {
        break missingId;
      }

      id = R.id.home_item_start_station_name;
      TextView homeItemStartStationName = ViewBindings.findChildViewById(rootView, id);
      if (homeItemStartStationName == null) {
        break missingId;
      }

      id = R.id.join_btn;
      TextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.start_end_station_view;
      LinearLayout startEndStationView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different top-level type throws ClassCastException
      // even if all eight children exist.
      return new ListItemRecommendedLineLayoutNewBinding((LinearLayout) rootView, dateView,
          discountPriceView, homeItemArrowIcon, homeItemEndStationName, homeItemStartStationName,
          joinBtn, originalPriceView, startEndStationView);
    }
    // For example, if date_view is present but discount_price_view is absent, the second lookup
    // breaks out and the message names discount_price_view. No later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
