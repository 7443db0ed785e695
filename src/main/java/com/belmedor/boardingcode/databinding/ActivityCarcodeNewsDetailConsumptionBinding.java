/*
 * Binds the views of the activity_carcode_news_detail_consumption layout: a data container, the
 * title bar as a nested binding, and five text views. inflate creates the layout and passes its
 * root to bind. bind looks up each view in a fixed order and builds the object only when all are
 * present. The first missing one makes bind throw NullPointerException naming that id, so no
 * partially filled binding can exist.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityCarcodeNewsDetailConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container LinearLayout looked up by data_layout; it is required like the text views, so a
   * layout without it fails bind.
   */
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ActivityTitleLayoutBinding titleBinding;

  @NonNull
  public final TextView tvAcquireFlow;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvPayFlow;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRideTime;

  /**
   * Only bind constructs this, after every lookup returned non-null, so all fields stay non-null.
   */
  private ActivityCarcodeNewsDetailConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull ActivityTitleLayoutBinding titleBinding,
      @NonNull TextView tvAcquireFlow, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvPayFlow, @NonNull TextView tvPayMoney, @NonNull TextView tvRideTime) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.titleBinding = titleBinding;
    this.tvAcquireFlow = tvAcquireFlow;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvPayFlow = tvPayFlow;
    this.tvPayMoney = tvPayMoney;
    this.tvRideTime = tvRideTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped and the view stays unattached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityCarcodeNewsDetailConsumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarcodeNewsDetailConsumptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is supplied; the
    // parent then only provides layout params.
    View root = inflater.inflate(R.layout.activity_carcode_news_detail_consumption, parent, false);
    // parent.addView is called without a null check, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups: data_layout, main_title_layout, then the five text views from
   * tv_acquire_flow to tv_ride_time. The first absent one is reported; if tv_pay_flow and
   * tv_ride_time were both missing, the message would name tv_pay_flow.
   */
  @NonNull
  public static ActivityCarcodeNewsDetailConsumptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The view found under main_title_layout becomes the root of the nested title binding, and
      // any exception from its bind escapes here.
      ActivityTitleLayoutBinding titleBinding = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_acquire_flow;
      TextView tvAcquireFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvAcquireFlow == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_flow;
      TextView tvPayFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFlow == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_ride_time;
      TextView tvRideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRideTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; a different root
      // type fails with ClassCastException.
      return new ActivityCarcodeNewsDetailConsumptionBinding((LinearLayout) rootView, dataLayout,
          titleBinding, tvAcquireFlow, tvDiscountMoney, tvPayFlow, tvPayMoney, tvRideTime);
    }
    // Reached only via a break. getResourceName turns the failed id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
