/*
 * Holds direct references to the nine child views of the list_item_line_bus_list_layout row so
 * that calling code can fill one bus-line entry without looking up ids itself. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves every required child in a fixed
 * order and passes them to the private constructor. bind can also be called on its own for a tree
 * that was inflated elsewhere. Each field is assigned once and never reassigned, so a binding
 * stays tied to the single root it was built from.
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

import com.belmedor.base.widget.flow.FlowView;
import com.belmedor.netcar.R;

public final class ListItemLineBusListLayoutBinding implements ViewBinding {
  /**
   * This field is private and typed as LinearLayout because bind casts the root to that type.
   * Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountPriceView;

  /**
   * This view is looked up under R.id.flowVi, which is spelled differently from the field name. A
   * layout edit must keep that exact id, or bind throws.
   */
  @NonNull
  public final FlowView flowView;

  /**
   * The type is plain View, so any view class declared under home_item_arrow_icon satisfies the
   * lookup.
   */
  @NonNull
  public final View homeItemArrowIcon;

  @NonNull
  public final TextView itemEndStationName;

  @NonNull
  public final TextView itemStartStationName;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final TextView lineBusName;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final LinearLayout startEndStationView;

  private ListItemLineBusListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountPriceView, @NonNull FlowView flowView,
      @NonNull View homeItemArrowIcon, @NonNull TextView itemEndStationName,
      @NonNull TextView itemStartStationName, @NonNull TextView joinBtn,
      @NonNull TextView lineBusName, @NonNull TextView originalPriceView,
      @NonNull LinearLayout startEndStationView) {
    this.rootView = rootView;
    this.discountPriceView = discountPriceView;
    this.flowView = flowView;
    this.homeItemArrowIcon = homeItemArrowIcon;
    this.itemEndStationName = itemEndStationName;
    this.itemStartStationName = itemStartStationName;
    this.joinBtn = joinBtn;
    this.lineBusName = lineBusName;
    this.originalPriceView = originalPriceView;
    this.startEndStationView = startEndStationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLineBusListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root takes no layout params from a container and is
    // attached nowhere. The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLineBusListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the row's own root rather than the
    // parent, which bind needs. A parent that is supplied still provides layout params for that
    // root.
    View root = inflater.inflate(R.layout.list_item_line_bus_list_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLineBusListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the value that was
    // searched for. Reaching the return means all nine views were found.
    missingId: {
      id = R.id.discount_price_view;
      TextView discountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceView == null) {
        break missingId;
      }

      id = R.id.flowVi;
      FlowView flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.home_item_arrow_icon;
      View homeItemArrowIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.join_btn;
      TextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.line_bus_name;
      TextView lineBusName = ViewBindings.findChildViewById(rootView, id);
      if (lineBusName == null) {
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

      // The cast assumes the tree's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child exists.
      return new ListItemLineBusListLayoutBinding((LinearLayout) rootView, discountPriceView,
          flowView, homeItemArrowIcon, itemEndStationName, itemStartStationName, joinBtn,
          lineBusName, originalPriceView, startEndStationView);
    }
    // This converts the numeric id into its resource name for the message. For example, if the
    // first six lookups succeed and line_bus_name is absent, id still holds R.id.line_bus_name and
    // the exception names it. The two later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
