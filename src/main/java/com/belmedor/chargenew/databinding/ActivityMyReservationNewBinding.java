/*
 * Binds the activity_my_reservation_new layout, which carries two nested bindings, one for an
 * error layout and one for the title bar, plus a scroll view and nine text views, one of them
 * named as a cancel button. Callers inflate through either inflate overload or hand an existing
 * tree to bind. bind looks up the twelve required children in a fixed order, wraps the two nested
 * layouts in their own bindings as it goes, and builds the instance only after every lookup
 * succeeds; otherwise it throws NullPointerException naming the first id not found.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityMyReservationNewBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView despite its name; the element with id btn_cancel_reservation must be a
   * TextView or a subclass, since the assignment in bind casts it.
   */
  @NonNull
  public final TextView btnCancelReservation;

  /**
   * Filled from the id data_scroview; field and id names differ, so a search for one will not find
   * the other.
   */
  @NonNull
  public final ScrollView dataScrollView;

  /**
   * A binding wrapping the child with id error_layout, built in bind before the title bar is
   * looked up.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvReservationAddress;

  @NonNull
  public final TextView tvReservationName;

  @NonNull
  public final TextView tvReservationPhone;

  @NonNull
  public final TextView tvReservationPosition;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStationName;

  /**
   * Nine of the parameters are TextView, so the compiler cannot catch two swapped arguments; the
   * call in bind must keep this exact order.
   */
  private ActivityMyReservationNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelReservation, @NonNull ScrollView dataScrollView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvMinute,
      @NonNull TextView tvReservationAddress, @NonNull TextView tvReservationName,
      @NonNull TextView tvReservationPhone, @NonNull TextView tvReservationPosition,
      @NonNull TextView tvReservationTime, @NonNull TextView tvSecond,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnCancelReservation = btnCancelReservation;
    this.dataScrollView = dataScrollView;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvMinute = tvMinute;
    this.tvReservationAddress = tvReservationAddress;
    this.tvReservationName = tvReservationName;
    this.tvReservationPhone = tvReservationPhone;
    this.tvReservationPosition = tvReservationPosition;
    this.tvReservationTime = tvReservationTime;
    this.tvSecond = tvSecond;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReservationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReservationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is always the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_reservation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReservationNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared; the first null stops the
      // sequence, so a layout lacking both tv_minute and tv_second reports only tv_minute.
      id = R.id.btn_cancel_reservation;
      TextView btnCancelReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReservation == null) {
        break missingId;
      }

      id = R.id.data_scroview;
      ScrollView dataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dataScrollView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error layout is wrapped right after its view is found, so any exception thrown by the
      // nested bind surfaces before main_title_layout is checked.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Same wrapping step for the title bar; the raw view is not kept, only the binding built
      // from it.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_reservation_address;
      TextView tvReservationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationAddress == null) {
        break missingId;
      }

      id = R.id.tv_reservation_name;
      TextView tvReservationName = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationName == null) {
        break missingId;
      }

      id = R.id.tv_reservation_phone;
      TextView tvReservationPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationPhone == null) {
        break missingId;
      }

      id = R.id.tv_reservation_position;
      TextView tvReservationPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationPosition == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast to LinearLayout comes
      // last, so a wrong root type is reported only when every child exists.
      return new ActivityMyReservationNewBinding((LinearLayout) rootView, btnCancelReservation,
          dataScrollView, binding_errorLayout, binding_mainTitleLayout, tvMinute,
          tvReservationAddress, tvReservationName, tvReservationPhone, tvReservationPosition,
          tvReservationTime, tvSecond, tvStationName);
    }
    // id still holds the failed lookup at this point, e.g. a name ending in id/data_scroview when
    // the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
