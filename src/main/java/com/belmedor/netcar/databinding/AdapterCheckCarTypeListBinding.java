/*
 * Inflates the adapter_check_car_type_list layout, or wraps a view already inflated from it, and
 * exposes its root and nine required child views as final typed fields. Both inflate overloads end
 * in bind, so the lookups and the missing-view check live in one place. bind searches the root's
 * descendants in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Once all nine are found, it casts the root to LinearLayout.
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

public final class AdapterCheckCarTypeListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView rideCountsView;

  @NonNull
  public final TextView tvCarAddMoney;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPeople;

  @NonNull
  public final TextView tvCarSeat;

  @NonNull
  public final TextView tvCarStart;

  /**
   * Private, so instances come only from bind, where every argument has been checked for null
   * first.
   */
  private AdapterCheckCarTypeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull ImageView minusBtn, @NonNull ImageView plusBtn, @NonNull TextView rideCountsView,
      @NonNull TextView tvCarAddMoney, @NonNull TextView tvCarName, @NonNull TextView tvCarPeople,
      @NonNull TextView tvCarSeat, @NonNull TextView tvCarStart) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.rideCountsView = rideCountsView;
    this.tvCarAddMoney = tvCarAddMoney;
    this.tvCarName = tvCarName;
    this.tvCarPeople = tvCarPeople;
    this.tvCarSeat = tvCarSeat;
    this.tvCarStart = tvCarStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not resolved against
   * any container, and the caller attaches the root itself.
   */
  @NonNull
  public static AdapterCheckCarTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckCarTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching here would make the inflater return
    // parent instead of the new root that bind needs; parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.adapter_check_car_type_list, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckCarTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      // If this lookup fails, id still holds R.id.minus_btn when the block exits, so the message
      // names minus_btn and the views after it are never searched.
      id = R.id.minus_btn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.ride_counts_view;
      TextView rideCountsView = ViewBindings.findChildViewById(rootView, id);
      if (rideCountsView == null) {
        break missingId;
      }

      id = R.id.tv_car_add_money;
      TextView tvCarAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_people;
      TextView tvCarPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPeople == null) {
        break missingId;
      }

      id = R.id.tv_car_seat;
      TextView tvCarSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeat == null) {
        break missingId;
      }

      id = R.id.tv_car_start;
      TextView tvCarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStart == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AdapterCheckCarTypeListBinding((LinearLayout) rootView, ivCar, minusBtn, plusBtn,
          rideCountsView, tvCarAddMoney, tvCarName, tvCarPeople, tvCarSeat, tvCarStart);
    }
    // Turns the numeric id into its resource name, e.g. "com.belmedor.netcar:id/plus_btn", so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
