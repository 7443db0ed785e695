/*
 * Binds MyReservationActivity's annotated view fields to views found under a source view, and
 * wires the right, refresh and cancel buttons to its onViewClicked. The one-argument constructor
 * uses the activity window's decor view as the source. Each clickable view is kept in a field so
 * that unbind can detach its listener. unbind then clears every bound field of the target, and a
 * second unbind throws.
 */
package com.belmedor.charge.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmedor.charge.R;

public class MyReservationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  private MyReservationActivity target;

  /**
   * Right button, kept only so unbind can remove its click listener.
   */
  private View view7f0c0174;

  /**
   * Refresh button, kept only so unbind can remove its click listener.
   */
  private View view7f0c0168;

  /**
   * Cancel button, kept only so unbind can remove its click listener.
   */
  private View view7f0c0044;

  @UiThread
  public MyReservationActivity_ViewBinding(MyReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReservationActivity_ViewBinding(final MyReservationActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    // The right button is both a bound field and a click target, so it is looked up once, cast,
    // stored and then given a listener.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    view7f0c0174 = view;
    // Passes the clicked view on, so that onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvReservationTime = Utils.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'tvReservationTime'", TextView.class);
    target.tvReservationAddress = Utils.findRequiredViewAsType(source, R.id.tv_reservation_address, "field 'tvReservationAddress'", TextView.class);
    target.tvReservationPosition = Utils.findRequiredViewAsType(source, R.id.tv_reservation_position, "field 'tvReservationPosition'", TextView.class);
    target.tvReservationName = Utils.findRequiredViewAsType(source, R.id.tv_reservation_name, "field 'tvReservationName'", TextView.class);
    target.tvReservationPhone = Utils.findRequiredViewAsType(source, R.id.tv_reservation_phone, "field 'tvReservationPhone'", TextView.class);
    target.dataScroview = Utils.findRequiredViewAsType(source, R.id.data_scroview, "field 'dataScroview'", ScrollView.class);
    target.tipsImageView = Utils.findRequiredViewAsType(source, R.id.tips_image_view, "field 'tipsImageView'", ImageView.class);
    target.tipsView = Utils.findRequiredViewAsType(source, R.id.tips_view, "field 'tipsView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_btn, "field 'refreshBtn' and method 'onViewClicked'");
    target.refreshBtn = Utils.castView(view, R.id.refresh_btn, "field 'refreshBtn'", TextView.class);
    view7f0c0168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noResultDataView = Utils.findRequiredViewAsType(source, R.id.no_result_data_view, "field 'noResultDataView'", LinearLayout.class);
    // The cancel button has no field in the activity; it is looked up only to receive a listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel_reservation, "method 'onViewClicked'");
    view7f0c0044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReservationActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightBtn = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvStationName = null;
    target.tvReservationTime = null;
    target.tvReservationAddress = null;
    target.tvReservationPosition = null;
    target.tvReservationName = null;
    target.tvReservationPhone = null;
    target.dataScroview = null;
    target.tipsImageView = null;
    target.tipsView = null;
    target.refreshBtn = null;
    target.noResultDataView = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity
    // through the captured target.
    view7f0c0174.setOnClickListener(null);
    view7f0c0174 = null;
    view7f0c0168.setOnClickListener(null);
    view7f0c0168 = null;
    view7f0c0044.setOnClickListener(null);
    view7f0c0044 = null;
  }
}
