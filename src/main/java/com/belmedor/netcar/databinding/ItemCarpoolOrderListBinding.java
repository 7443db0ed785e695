/*
 * Binds the item_carpool_order_list layout, exposing its LinearLayout root and ten named
 * descendants, among them the pay_yes and pay_no layouts and several TextViews. Each instance
 * comes from inflate or bind. bind resolves every id in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first absent id. Every field is
 * final and set once, so a binding stays tied to the single view tree it was created from.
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

public final class ItemCarpoolOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItemArrowIcon;

  @NonNull
  public final TextView itemEndStationName;

  @NonNull
  public final TextView itemStartStationName;

  @NonNull
  public final LinearLayout payNoLayout;

  @NonNull
  public final LinearLayout payYesLayout;

  @NonNull
  public final LinearLayout startEndStationView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvCancleOrder;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Private; only bind calls it, and only with views it has already found.
   */
  private ItemCarpoolOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItemArrowIcon, @NonNull TextView itemEndStationName,
      @NonNull TextView itemStartStationName, @NonNull LinearLayout payNoLayout,
      @NonNull LinearLayout payYesLayout, @NonNull LinearLayout startEndStationView,
      @NonNull TextView statusView, @NonNull TextView tvBuyType, @NonNull TextView tvCancleOrder,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.itemEndStationName = itemEndStationName;
    this.itemStartStationName = itemStartStationName;
    this.payNoLayout = payNoLayout;
    this.payYesLayout = payYesLayout;
    this.startEndStationView = startEndStationView;
    this.statusView = statusView;
    this.tvBuyType = tvBuyType;
    this.tvCancleOrder = tvCancleOrder;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarpoolOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarpoolOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply while still
    // returning the layout root.
    View root = inflater.inflate(R.layout.item_carpool_order_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, so a missing home_item_arrow_icon is reported before any other
   * missing id.
   */
  @NonNull
  public static ItemCarpoolOrderListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_item_arrow_icon;
      LinearLayout homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemArrowIcon == null) {
        break missingId;
      }

      id = R.id.item_end_station_name;
      TextView itemEndStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemEndStationName == null) {
        break missingId;
      }

      id = R.id.item_start_station_name;
      TextView itemStartStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemStartStationName == null) {
        break missingId;
      }

      id = R.id.pay_no_layout;
      LinearLayout payNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (payNoLayout == null) {
        break missingId;
      }

      id = R.id.pay_yes_layout;
      LinearLayout payYesLayout = ViewBindings.findChildViewById(rootView, id);
      if (payYesLayout == null) {
        break missingId;
      }

      id = R.id.start_end_station_view;
      LinearLayout startEndStationView = ViewBindings.findChildViewById(rootView, id);
      if (startEndStationView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_buy_type;
      TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tv_cancle_order;
      TextView tvCancleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root cast throws if the layout root is not
      // a LinearLayout.
      return new ItemCarpoolOrderListBinding((LinearLayout) rootView, homeItemArrowIcon,
          itemEndStationName, itemStartStationName, payNoLayout, payYesLayout, startEndStationView,
          statusView, tvBuyType, tvCancleOrder, tvOrderType);
    }
    // getResourceName maps the stored id to its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the NonNull promise on every field of any binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
