/*
 * Holds typed references to the three text views of one reservation-history row. The inflate
 * overloads create the row and pass it to bind. bind returns a holder only when station name,
 * charging type and reservation time are all found.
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

public final class ItemHistoryReservationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stationNameView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView reservationTimeView;

  private ItemHistoryReservationNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stationNameView, @NonNull TextView typeView,
      @NonNull TextView reservationTimeView) {
    this.rootView = rootView;
    this.stationNameView = stationNameView;
    this.typeView = typeView;
    this.reservationTimeView = reservationTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryReservationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are dropped and no attaching occurs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryReservationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at this step; the later addView means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_reservation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryReservationNewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order station name, type, reservation time. id is reset before each check,
    // so a failure names the first one missing.
    missingId: {
      id = R.id.tv_charging_station_name;
      TextView stationNameView = ViewBindings.findChildViewById(rootView, id);
      if (stationNameView == null) {
        break missingId;
      }

      id = R.id.tv_charging_type;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView reservationTimeView = ViewBindings.findChildViewById(rootView, id);
      if (reservationTimeView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemHistoryReservationNewBinding((LinearLayout) rootView, stationNameView, typeView,
          reservationTimeView);
    }
    // Only reached on a null lookup; the failing id becomes a readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
