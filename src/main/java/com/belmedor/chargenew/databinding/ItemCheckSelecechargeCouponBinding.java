/*
 * Holds typed references to the parts of one coupon row: four text views and a nested
 * LinearLayout. The inflate overloads create the row and delegate to bind. bind looks up all five
 * children and fails on the first one it cannot find, so a returned instance has every field set.
 */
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

public final class ItemCheckSelecechargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout typeLayout;

  private ItemCheckSelecechargeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateView, @NonNull TextView detailView, @NonNull TextView nameView,
      @NonNull TextView statusView, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.detailView = detailView;
    this.nameView = nameView;
    this.statusView = statusView;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckSelecechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML root layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckSelecechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent.addView
    // below requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_check_selececharge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckSelecechargeCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: date, detail, name, status, type layout. id always holds the
    // id of the lookup that just ran, so a failure reports the first absent view.
    missingId: {
      id = R.id.coupon_date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.coupon_detail_view;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.coupon_name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.type_layout;
      // findChildViewById infers its return type from the target variable. A view with this id
      // that is not a LinearLayout would therefore throw ClassCastException here instead of
      // breaking to the error path.
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemCheckSelecechargeCouponBinding((LinearLayout) rootView, dateView, detailView,
          nameView, statusView, typeLayout);
    }
    // The id left over from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
