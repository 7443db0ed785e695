/*
 * Binds the list_new_item_last_three_bus_layout layout, whose root is a RelativeLayout, to typed
 * child views. inflate builds the tree and delegates to bind, which checks five ids in order and
 * throws naming the first one not found. llContent is not looked up: it is the root view itself,
 * so llContent and getRoot() return the same object. A returned binding has every field non-null.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ListNewItemLastThreeBusLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBroadcast;

  @NonNull
  public final ImageView ivCongestion;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvBusNo;

  @NonNull
  public final TextView tvBusState;

  @NonNull
  public final TextView tvTime;

  private ListNewItemLastThreeBusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBroadcast, @NonNull ImageView ivCongestion,
      @NonNull RelativeLayout llContent, @NonNull TextView tvBusNo, @NonNull TextView tvBusState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBroadcast = ivBroadcast;
    this.ivCongestion = ivCongestion;
    this.llContent = llContent;
    this.tvBusNo = tvBusNo;
    this.tvBusState = tvBusState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemLastThreeBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemLastThreeBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, while false keeps the returned view the root
    // that bind needs.
    View root = inflater.inflate(R.layout.list_new_item_last_three_bus_layout, parent, false);
    // attachToParent being true with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemLastThreeBusLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so a break reports the view that caused it.
      id = R.id.iv_broadcast;
      ImageView ivBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcast == null) {
        break missingId;
      }

      id = R.id.iv_congestion;
      ImageView ivCongestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCongestion == null) {
        break missingId;
      }

      // This cast runs before tv_busNo is checked, so a root that is not a RelativeLayout throws
      // ClassCastException even if a later id is also missing.
      RelativeLayout llContent = (RelativeLayout) rootView;

      // The id is tv_busNo in mixed case, unlike the other ids in this layout.
      id = R.id.tv_busNo;
      TextView tvBusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNo == null) {
        break missingId;
      }

      id = R.id.tv_bus_state;
      TextView tvBusState = ViewBindings.findChildViewById(rootView, id);
      if (tvBusState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through llContent.
      return new ListNewItemLastThreeBusLayoutBinding((RelativeLayout) rootView, ivBroadcast,
          ivCongestion, llContent, tvBusNo, tvBusState, tvTime);
    }
    // If only tv_time is missing, the message ends in id/tv_time, after the four earlier lookups
    // have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
