/*
 * Binds the activity_charge_placeholder_order_detail layout, whose root is a RelativeLayout, to a
 * bottom container, an included title layout and ten TextViews. inflate builds the tree and passes
 * its root to bind. bind finds each view by id in order of id name, wraps the include in an
 * ActivityTitleLayoutBinding and fills the private constructor. If any view is absent, a
 * NullPointerException names the first missing id, so a returned binding always has every field
 * non-null.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

/**
 * Instances come only from bind, and all fields are final, so each binding stays tied to the
 * single tree it was built from.
 */
public final class ActivityChargePlaceholderOrderDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other charge bindings, so
   * getRoot and the cast in bind both use this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvOrderBranchName;

  @NonNull
  public final TextView tvOrderChargerName;

  @NonNull
  public final TextView tvOrderEndtime;

  @NonNull
  public final TextView tvOrderInstime;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStartTime;

  @NonNull
  public final TextView tvOrderStationName;

  @NonNull
  public final TextView tvOrderTimelength;

  @NonNull
  public final TextView tvPay;

  /**
   * Arguments are positional and nearly all are TextViews, so the argument order in bind must
   * match this parameter order or fields would point at the wrong views without any compile error.
   */
  private ActivityChargePlaceholderOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull TextView tvOrderBranchName, @NonNull TextView tvOrderChargerName,
      @NonNull TextView tvOrderEndtime, @NonNull TextView tvOrderInstime,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStartTime, @NonNull TextView tvOrderStationName,
      @NonNull TextView tvOrderTimelength, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.titleLayout = titleLayout;
    this.tvOrderBranchName = tvOrderBranchName;
    this.tvOrderChargerName = tvOrderChargerName;
    this.tvOrderEndtime = tvOrderEndtime;
    this.tvOrderInstime = tvOrderInstime;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvOrderStationName = tvOrderStationName;
    this.tvOrderTimelength = tvOrderTimelength;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargePlaceholderOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargePlaceholderOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand below, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.activity_charge_placeholder_order_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargePlaceholderOrderDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view, and
    // control skips the return to reach the error path. For example, if tv_order_money is absent,
    // the steps for bottom_layout through tv_order_instime succeed, the break fires with id equal
    // to R.id.tv_order_money, and that name ends up in the message.
    missingId: {
      // R.id constants are shared across layouts, but the lookup searches only under this root, so
      // a bottom_layout in another screen's tree is never picked up.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout lacks its required views, so
      // the reported id may belong inside the include.
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_order_branch_name;
      TextView tvOrderBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBranchName == null) {
        break missingId;
      }

      id = R.id.tv_order_charger_name;
      TextView tvOrderChargerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChargerName == null) {
        break missingId;
      }

      id = R.id.tv_order_endtime;
      TextView tvOrderEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndtime == null) {
        break missingId;
      }

      id = R.id.tv_order_instime;
      TextView tvOrderInstime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInstime == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_start_time;
      TextView tvOrderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_order_station_name;
      TextView tvOrderStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStationName == null) {
        break missingId;
      }

      id = R.id.tv_order_timelength;
      TextView tvOrderTimelength = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimelength == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityChargePlaceholderOrderDetailBinding((RelativeLayout) rootView, bottomLayout,
          binding_titleLayout, tvOrderBranchName, tvOrderChargerName, tvOrderEndtime, tvOrderInstime,
          tvOrderMoney, tvOrderNo, tvOrderStartTime, tvOrderStationName, tvOrderTimelength, tvPay);
    }
    // getResourceName gives the id in its package:type/name form, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
