/*
 * Binds the transfer detail screen, whose RelativeLayout root holds a coordinator, a frame
 * containing a map view, a bottom sheet, a nested scroll view around a list, and a back image.
 * inflate builds the view tree and hands it to bind, which resolves all seven child views by id
 * and exposes them as public final fields. If any one is absent it throws, naming the first id it
 * could not find, so no partly filled binding is ever returned.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmedor.bus.R;
import com.belmedor.bus.view.MyScroolListView;

public final class ActivityTransferDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout mapBottomSheet;

  /**
   * Filled from the view with id fl_map; the field name differs from the id, so search the layout
   * for fl_map when changing it.
   */
  @NonNull
  public final FrameLayout parentMap;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyScroolListView transferListview;

  private ActivityTransferDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivBack, @NonNull MapView map,
      @NonNull LinearLayout mapBottomSheet, @NonNull FrameLayout parentMap,
      @NonNull NestedScrollView scrollView, @NonNull MyScroolListView transferListview) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.map = map;
    this.mapBottomSheet = mapBottomSheet;
    this.parentMap = parentMap;
    this.scrollView = scrollView;
    this.transferListview = transferListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still provides layout
    // params; the explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (coordinator, fl_map, iv_back, map, map_bottom_sheet,
    // nested_scroll_view, transfer_listview) that differs from the field order, so when several
    // views are missing only the first in this order is reported.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout parentMap = ViewBindings.findChildViewById(rootView, id);
      if (parentMap == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_bottom_sheet;
      LinearLayout mapBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheet == null) {
        break missingId;
      }

      // The nested_scroll_view id is stored in the scrollView field.
      id = R.id.nested_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.transfer_listview;
      MyScroolListView transferListview = ViewBindings.findChildViewById(rootView, id);
      if (transferListview == null) {
        break missingId;
      }

      // Even with every child found, the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityTransferDetailBinding((RelativeLayout) rootView, coordinator, ivBack, map,
          mapBottomSheet, parentMap, scrollView, transferListview);
    }
    // id still holds the lookup that failed, so its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
