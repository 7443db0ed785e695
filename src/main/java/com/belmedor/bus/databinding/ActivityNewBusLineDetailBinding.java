/*
 * Binds the thirty-nine child views of the new bus line detail layout to typed final fields under
 * a RelativeLayout root. Both inflate overloads inflate the layout without attaching it first and
 * then call bind. bind looks up each id in alphabetical order of name, stops at the first one that
 * is absent, and throws with that view's resource name. Only when every lookup succeeds does it
 * call the private constructor, which stores all forty views; the binding never changes afterward.
 * Unlike the POI and site detail bindings, the title area here is kept as a plain LinearLayout
 * rather than wrapped in a nested binding.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.widget.ScrollTextView;
import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyGridView;
import com.youth.banner.Banner;

public final class ActivityNewBusLineDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts its argument to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTips;

  @NonNull
  public final ImageView backView;

  /**
   * A view from the imported banner library, looked up like the platform widgets, so the element
   * at that id must be that class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout caozuoLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageLineInfoUpDown;

  @NonNull
  public final ImageView imageMapShow;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDou;

  @NonNull
  public final ImageView ivReminder;

  /**
   * Typed as MyGridView, so the element at last_three_grid_view must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final MyGridView lastThreeGridView;

  /**
   * Typed only as View, the loosest type here, so any view class carrying that id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lineBusTimeLayout;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBtnMainView;

  @NonNull
  public final LinearLayout llList;

  /**
   * A RecyclerView shows items only after a caller gives it a layout manager and an adapter; bind
   * sets neither.
   */
  @NonNull
  public final RecyclerView lvLineInfoStation;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final RelativeLayout rlRecentLine;

  @NonNull
  public final RelativeLayout rlReminder;

  @NonNull
  public final ScrollView scrollview;

  /**
   * A plain LinearLayout. No nested binding is created for it, so its children are reached through
   * the fields here, not through a separate title binding.
   */
  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as CheckBox, not TextView, so callers get checked state and change listeners. The same
   * holds for tvGetoff and tvGeton.
   */
  @NonNull
  public final CheckBox tvCollect;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final CheckBox tvGetoff;

  @NonNull
  public final CheckBox tvGeton;

  @NonNull
  public final TextView tvLestStation;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineBusTime;

  /**
   * A ScrollTextView from the base widget package, like tvLineStartSite, so those two ids must be
   * that class in the layout.
   */
  @NonNull
  public final ScrollTextView tvLineEndSite;

  @NonNull
  public final TextView tvLineInfoTime;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final ScrollTextView tvLineStartSite;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private, so instances come only from bind. Many parameters share a type, such as nine
   * ImageViews, so swapping two arguments in bind would still compile while binding the wrong
   * views; the argument order there must match this list.
   */
  private ActivityNewBusLineDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adTips, @NonNull ImageView backView, @NonNull Banner banner,
      @NonNull LinearLayout caozuoLayout, @NonNull FrameLayout flContent,
      @NonNull ImageView imageArrow, @NonNull ImageView imageLineInfoUpDown,
      @NonNull ImageView imageMapShow, @NonNull ImageView imageRefresh,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDou, @NonNull ImageView ivReminder,
      @NonNull MyGridView lastThreeGridView, @NonNull View line,
      @NonNull LinearLayout lineBusTimeLayout, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBtnMainView, @NonNull LinearLayout llList,
      @NonNull RecyclerView lvLineInfoStation, @NonNull RelativeLayout rlLine,
      @NonNull RelativeLayout rlRecentLine, @NonNull RelativeLayout rlReminder,
      @NonNull ScrollView scrollview, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView titleView, @NonNull CheckBox tvCollect, @NonNull TextView tvCountdown,
      @NonNull CheckBox tvGetoff, @NonNull CheckBox tvGeton, @NonNull TextView tvLestStation,
      @NonNull TextView tvLine, @NonNull TextView tvLineBusTime,
      @NonNull ScrollTextView tvLineEndSite, @NonNull TextView tvLineInfoTime,
      @NonNull TextView tvLineName, @NonNull ScrollTextView tvLineStartSite,
      @NonNull TextView tvRefresh, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.adTips = adTips;
    this.backView = backView;
    this.banner = banner;
    this.caozuoLayout = caozuoLayout;
    this.flContent = flContent;
    this.imageArrow = imageArrow;
    this.imageLineInfoUpDown = imageLineInfoUpDown;
    this.imageMapShow = imageMapShow;
    this.imageRefresh = imageRefresh;
    this.ivDelete = ivDelete;
    this.ivDou = ivDou;
    this.ivReminder = ivReminder;
    this.lastThreeGridView = lastThreeGridView;
    this.line = line;
    this.lineBusTimeLayout = lineBusTimeLayout;
    this.llAll = llAll;
    this.llBtnMainView = llBtnMainView;
    this.llList = llList;
    this.lvLineInfoStation = lvLineInfoStation;
    this.rlLine = rlLine;
    this.rlRecentLine = rlRecentLine;
    this.rlReminder = rlReminder;
    this.scrollview = scrollview;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
    this.tvCollect = tvCollect;
    this.tvCountdown = tvCountdown;
    this.tvGetoff = tvGetoff;
    this.tvGeton = tvGeton;
    this.tvLestStation = tvLestStation;
    this.tvLine = tvLine;
    this.tvLineBusTime = tvLineBusTime;
    this.tvLineEndSite = tvLineEndSite;
    this.tvLineInfoTime = tvLineInfoTime;
    this.tvLineName = tvLineName;
    this.tvLineStartSite = tvLineStartSite;
    this.tvRefresh = tvRefresh;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBusLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBusLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than parent, which is
    // what bind receives. The parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_bus_line_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBusLineDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id holding the id that was just looked up and not found; the code after
    // the block reads it.
    missingId: {
      // Lookups run in alphabetical order of id name, from ad_tips to tv_tip2. If both ad_tips and
      // tv_tip1 were missing, ad_tips would be reported.
      id = R.id.ad_tips;
      TextView adTips = ViewBindings.findChildViewById(rootView, id);
      if (adTips == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.caozuo_layout;
      LinearLayout caozuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (caozuoLayout == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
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

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_dou;
      ImageView ivDou = ViewBindings.findChildViewById(rootView, id);
      if (ivDou == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.last_three_grid_view;
      MyGridView lastThreeGridView = ViewBindings.findChildViewById(rootView, id);
      if (lastThreeGridView == null) {
        break missingId;
      }

      // Because the target type is View, this check only tests that the id exists, not what kind
      // of view it is.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bus_time_layout;
      LinearLayout lineBusTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineBusTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_btn_main_view;
      LinearLayout llBtnMainView = ViewBindings.findChildViewById(rootView, id);
      if (llBtnMainView == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.lv_line_info_station;
      // Declared as RecyclerView, so a ListView at lv_line_info_station would make this assignment
      // throw ClassCastException, not break.
      RecyclerView lvLineInfoStation = ViewBindings.findChildViewById(rootView, id);
      if (lvLineInfoStation == null) {
        break missingId;
      }

      id = R.id.rl_line;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.rl_recent_line;
      RelativeLayout rlRecentLine = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentLine == null) {
        break missingId;
      }

      id = R.id.rl_reminder;
      RelativeLayout rlReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlReminder == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      id = R.id.tv_collect;
      // The three ids tv_collect, tv_getoff and tv_geton must be CheckBox elements; a TextView
      // there fails this cast rather than the null check.
      CheckBox tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_getoff;
      CheckBox tvGetoff = ViewBindings.findChildViewById(rootView, id);
      if (tvGetoff == null) {
        break missingId;
      }

      id = R.id.tv_geton;
      CheckBox tvGeton = ViewBindings.findChildViewById(rootView, id);
      if (tvGeton == null) {
        break missingId;
      }

      id = R.id.tv_lest_station;
      TextView tvLestStation = ViewBindings.findChildViewById(rootView, id);
      if (tvLestStation == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_bus_time;
      TextView tvLineBusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBusTime == null) {
        break missingId;
      }

      // tv_line_end_site and tv_line_start_site must both be ScrollTextView in the layout, or
      // these assignments throw.
      id = R.id.tv_line_end_site;
      ScrollTextView tvLineEndSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLineEndSite == null) {
        break missingId;
      }

      id = R.id.tv_line_info_time;
      TextView tvLineInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_line_start_site;
      ScrollTextView tvLineStartSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLineStartSite == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The last of the thirty-nine lookups. Passing it means every required view exists.
      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The arguments follow the same alphabetical order as the lookups and the constructor's
      // parameters. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityNewBusLineDetailBinding((RelativeLayout) rootView, adTips, backView,
          banner, caozuoLayout, flContent, imageArrow, imageLineInfoUpDown, imageMapShow,
          imageRefresh, ivDelete, ivDou, ivReminder, lastThreeGridView, line, lineBusTimeLayout,
          llAll, llBtnMainView, llList, lvLineInfoStation, rlLine, rlRecentLine, rlReminder,
          scrollview, titleMainLayout, titleView, tvCollect, tvCountdown, tvGetoff, tvGeton,
          tvLestStation, tvLine, tvLineBusTime, tvLineEndSite, tvLineInfoTime, tvLineName,
          tvLineStartSite, tvRefresh, tvTip1, tvTip2);
    }
    // For example, with everything present except tv_refresh, id is R.id.tv_refresh, and the
    // message ends with the package:id/tv_refresh name. Resource lookup throws its own exception
    // if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
