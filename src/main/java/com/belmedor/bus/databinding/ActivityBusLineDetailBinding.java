/*
 * Binds activity_bus_line_detail to typed fields: image views, linear layouts, text views, a
 * MyGridView, a ListView and two nested line-status bindings. Both inflate overloads end in bind.
 * bind looks up all twenty-one views by id in field order, stops at the first one missing, and
 * throws a NullPointerException naming it. The private constructor runs only after every lookup
 * has returned non-null.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyGridView;

public final class ActivityBusLineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout busInfoComfortBusLayout;

  @NonNull
  public final LinearLayout busInfoComfortProgressLayout;

  @NonNull
  public final LinearLayout busInfoPayLayout;

  @NonNull
  public final ImageView imageLineInfoUpDown;

  @NonNull
  public final ImageView imageMapShow;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ImageView ivLineInfoPayWx;

  @NonNull
  public final ImageView ivLineInfoPayYl;

  @NonNull
  public final ImageView ivLineInfoPayZfb;

  @NonNull
  public final MyGridView lastThreeGridView;

  /**
   * Nested binding for the included bottom status layout; it does its own lookups of
   * bus_info_comfort_bus_layout and line_status_layout_top inside that include.
   */
  @NonNull
  public final ActivityBusLineDetailLineStatusBottomBinding lineStatusBottom;

  /**
   * Nested binding whose root is itself its status layout, so it exposes one view under two
   * fields.
   */
  @NonNull
  public final ActivityBusLineDetailLineStatusTopBinding lineStatusTop;

  @NonNull
  public final ListView lvLineInfoStation;

  @NonNull
  public final TextView statusOverView;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvLineInfoSmooth;

  @NonNull
  public final TextView tvLineInfoSpeed;

  @NonNull
  public final TextView tvLineInfoStartEndSite;

  @NonNull
  public final TextView tvLineInfoTime;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivityBusLineDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull LinearLayout busInfoComfortBusLayout,
      @NonNull LinearLayout busInfoComfortProgressLayout, @NonNull LinearLayout busInfoPayLayout,
      @NonNull ImageView imageLineInfoUpDown, @NonNull ImageView imageMapShow,
      @NonNull ImageView imageRefresh, @NonNull ImageView ivLineInfoPayWx,
      @NonNull ImageView ivLineInfoPayYl, @NonNull ImageView ivLineInfoPayZfb,
      @NonNull MyGridView lastThreeGridView,
      @NonNull ActivityBusLineDetailLineStatusBottomBinding lineStatusBottom,
      @NonNull ActivityBusLineDetailLineStatusTopBinding lineStatusTop,
      @NonNull ListView lvLineInfoStation, @NonNull TextView statusOverView,
      @NonNull LinearLayout titleMainLayout, @NonNull TextView titleView,
      @NonNull TextView tvLineInfoSmooth, @NonNull TextView tvLineInfoSpeed,
      @NonNull TextView tvLineInfoStartEndSite, @NonNull TextView tvLineInfoTime) {
    this.rootView = rootView;
    this.backView = backView;
    this.busInfoComfortBusLayout = busInfoComfortBusLayout;
    this.busInfoComfortProgressLayout = busInfoComfortProgressLayout;
    this.busInfoPayLayout = busInfoPayLayout;
    this.imageLineInfoUpDown = imageLineInfoUpDown;
    this.imageMapShow = imageMapShow;
    this.imageRefresh = imageRefresh;
    this.ivLineInfoPayWx = ivLineInfoPayWx;
    this.ivLineInfoPayYl = ivLineInfoPayYl;
    this.ivLineInfoPayZfb = ivLineInfoPayZfb;
    this.lastThreeGridView = lastThreeGridView;
    this.lineStatusBottom = lineStatusBottom;
    this.lineStatusTop = lineStatusTop;
    this.lvLineInfoStation = lvLineInfoStation;
    this.statusOverView = statusOverView;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
    this.tvLineInfoSmooth = tvLineInfoSmooth;
    this.tvLineInfoSpeed = tvLineInfoSpeed;
    this.tvLineInfoStartEndSite = tvLineInfoStartEndSite;
    this.tvLineInfoTime = tvLineInfoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than the parent; the root
    // is then added to parent only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bus_line_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the failed id behind. For example, a
    // layout without tv_line_info_speed passes the first eighteen lookups and then reports that
    // id.
    missingId: {
      id = R.id.back_view;
      // findChildViewById's result is cast by assignment, so a view of another class with this id
      // throws ClassCastException instead of the missing-id error.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bus_info_comfort_bus_layout;
      LinearLayout busInfoComfortBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoComfortBusLayout == null) {
        break missingId;
      }

      id = R.id.bus_info_comfort_progress_layout;
      LinearLayout busInfoComfortProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoComfortProgressLayout == null) {
        break missingId;
      }

      id = R.id.bus_info_pay_layout;
      LinearLayout busInfoPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoPayLayout == null) {
        break missingId;
      }

      id = R.id.image_line_info_up_down;
      ImageView imageLineInfoUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imageLineInfoUpDown == null) {
        break missingId;
      }

      id = R.id.image_map_show;
      ImageView imageMapShow = ViewBindings.findChildViewById(rootView, id);
      if (imageMapShow == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.iv_line_info_pay_wx;
      ImageView ivLineInfoPayWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLineInfoPayWx == null) {
        break missingId;
      }

      id = R.id.iv_line_info_pay_yl;
      ImageView ivLineInfoPayYl = ViewBindings.findChildViewById(rootView, id);
      if (ivLineInfoPayYl == null) {
        break missingId;
      }

      id = R.id.iv_line_info_pay_zfb;
      ImageView ivLineInfoPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivLineInfoPayZfb == null) {
        break missingId;
      }

      id = R.id.last_three_grid_view;
      MyGridView lastThreeGridView = ViewBindings.findChildViewById(rootView, id);
      if (lastThreeGridView == null) {
        break missingId;
      }

      id = R.id.line_status_bottom_layout;
      // Kept as a plain View because it is handed to the nested bind, which looks up its own
      // children. A missing child there throws from that bind, not through this block.
      View lineStatusBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineStatusBottom == null) {
        break missingId;
      }
      ActivityBusLineDetailLineStatusBottomBinding binding_lineStatusBottom = ActivityBusLineDetailLineStatusBottomBinding.bind(lineStatusBottom);

      id = R.id.line_status_top_layout;
      // Must be a LinearLayout, because the nested bind casts it directly without any lookup.
      View lineStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (lineStatusTop == null) {
        break missingId;
      }
      ActivityBusLineDetailLineStatusTopBinding binding_lineStatusTop = ActivityBusLineDetailLineStatusTopBinding.bind(lineStatusTop);

      id = R.id.lv_line_info_station;
      ListView lvLineInfoStation = ViewBindings.findChildViewById(rootView, id);
      if (lvLineInfoStation == null) {
        break missingId;
      }

      id = R.id.status_over_view;
      TextView statusOverView = ViewBindings.findChildViewById(rootView, id);
      if (statusOverView == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_line_info_smooth;
      TextView tvLineInfoSmooth = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoSmooth == null) {
        break missingId;
      }

      id = R.id.tv_line_info_speed;
      TextView tvLineInfoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoSpeed == null) {
        break missingId;
      }

      id = R.id.tv_line_info_start_end_site;
      TextView tvLineInfoStartEndSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoStartEndSite == null) {
        break missingId;
      }

      id = R.id.tv_line_info_time;
      TextView tvLineInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be that type.
      return new ActivityBusLineDetailBinding((LinearLayout) rootView, backView,
          busInfoComfortBusLayout, busInfoComfortProgressLayout, busInfoPayLayout,
          imageLineInfoUpDown, imageMapShow, imageRefresh, ivLineInfoPayWx, ivLineInfoPayYl,
          ivLineInfoPayZfb, lastThreeGridView, binding_lineStatusBottom, binding_lineStatusTop,
          lvLineInfoStation, statusOverView, titleMainLayout, titleView, tvLineInfoSmooth,
          tvLineInfoSpeed, tvLineInfoStartEndSite, tvLineInfoTime);
    }
    // Reached only through a break; the failed id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
