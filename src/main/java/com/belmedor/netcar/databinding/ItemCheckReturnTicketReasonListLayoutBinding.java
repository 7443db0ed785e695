/*
 * Binds the item_check_return_ticket_reason_list_layout layout, whose root LinearLayout is exposed
 * both as the root and as tvItem, next to an ImageView and a TextView. bind looks up the two child
 * ids and reuses the root for tvItem, throwing on the first missing id.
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

public final class ItemCheckReturnTicketReasonListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStationSelect;

  @NonNull
  public final LinearLayout tvItem;

  @NonNull
  public final TextView tvStationName;

  private ItemCheckReturnTicketReasonListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStationSelect, @NonNull LinearLayout tvItem,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivStationSelect = ivStationSelect;
    this.tvItem = tvItem;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckReturnTicketReasonListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckReturnTicketReasonListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_check_return_ticket_reason_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckReturnTicketReasonListLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_station_select;
      ImageView ivStationSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStationSelect == null) {
        break missingId;
      }

      // tvItem is the root itself, so it is taken by a cast, with no lookup or null check; tvItem
      // and getRoot therefore return the same view.
      LinearLayout tvItem = (LinearLayout) rootView;

      // Runs after tvItem, so if only tv_station_name is missing, id holds R.id.tv_station_name
      // when the block is left.
      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException if the root is not a LinearLayout.
      return new ItemCheckReturnTicketReasonListLayoutBinding((LinearLayout) rootView,
          ivStationSelect, tvItem, tvStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
