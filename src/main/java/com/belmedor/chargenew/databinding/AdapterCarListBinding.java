/*
 * Binds one car-list row: an edit ImageView and three TextViews under a LinearLayout root. Callers
 * either inflate the row layout through one of the two inflate methods or pass an existing row to
 * bind. Every path ends in bind, which checks each required child and builds the binding only when
 * all four exist.
 */
package com.belmedor.chargenew.databinding;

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

import com.belmedor.chargenew.R;

public final class AdapterCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carEdit;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView time;

  private AdapterCarListBinding(@NonNull LinearLayout rootView, @NonNull ImageView carEdit,
      @NonNull TextView carNumber, @NonNull TextView carType, @NonNull TextView time) {
    this.rootView = rootView;
    this.carEdit = carEdit;
    this.carNumber = carNumber;
    this.carType = carType;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the row's layout params from the container. The false
    // argument keeps the returned view the row rather than the parent.
    View root = inflater.inflate(R.layout.adapter_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failure a single exit: any null lookup breaks out and skips the
    // return, with id left at the ID that failed.
    missingId: {
      id = R.id.car_edit;
      ImageView carEdit = ViewBindings.findChildViewById(rootView, id);
      if (carEdit == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so no field of the new binding is null.
      return new AdapterCarListBinding((LinearLayout) rootView, carEdit, carNumber, carType, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
