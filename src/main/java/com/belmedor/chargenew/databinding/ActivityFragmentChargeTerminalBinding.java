/*
 * Binds the activity_fragment_charge_terminal layout: three image views, a pull-to-refresh scroll
 * view, a login text view, an included title layout and eleven more text views, each exposed as a
 * final field. inflate always inflates detached and passes the root to bind. bind finds the
 * seventeen ids one by one, in field order, and stops at the first one absent. Only when all are
 * found does the private constructor run, so a holder is never partial. Otherwise a
 * NullPointerException carries the missing view's resource name.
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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

public final class ActivityFragmentChargeTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChargeType;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivStatues;

  @NonNull
  public final TextView loginBtn;

  /**
   * Not a view but the nested binding for the included title layout, built in bind from the view
   * found under main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Typed as the library's PullToRefreshScrollView, so the layout must use that class for
   * pull_scrollview.
   */
  @NonNull
  public final PullToRefreshScrollView pullScrollview;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvAssistLower;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchNo;

  @NonNull
  public final TextView tvChargeStartType;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLower;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvUserCar;

  @NonNull
  public final TextView tvYuyue;

  /**
   * Takes eighteen parameters: the root plus one per field. The argument order in bind must match
   * this list. Many parameters are TextViews of the same type, so swapping two would still
   * compile.
   */
  private ActivityFragmentChargeTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChargeType, @NonNull ImageView ivFavorite, @NonNull ImageView ivStatues,
      @NonNull TextView loginBtn, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshScrollView pullScrollview, @NonNull TextView tvAccountMoney,
      @NonNull TextView tvAssistLower, @NonNull TextView tvBranchName, @NonNull TextView tvBranchNo,
      @NonNull TextView tvChargeStartType, @NonNull TextView tvChargeType, @NonNull TextView tvInfo,
      @NonNull TextView tvLower, @NonNull TextView tvPower, @NonNull TextView tvUserCar,
      @NonNull TextView tvYuyue) {
    this.rootView = rootView;
    this.ivChargeType = ivChargeType;
    this.ivFavorite = ivFavorite;
    this.ivStatues = ivStatues;
    this.loginBtn = loginBtn;
    this.mainTitleLayout = mainTitleLayout;
    this.pullScrollview = pullScrollview;
    this.tvAccountMoney = tvAccountMoney;
    this.tvAssistLower = tvAssistLower;
    this.tvBranchName = tvBranchName;
    this.tvBranchNo = tvBranchNo;
    this.tvChargeStartType = tvChargeStartType;
    this.tvChargeType = tvChargeType;
    this.tvInfo = tvInfo;
    this.tvLower = tvLower;
    this.tvPower = tvPower;
    this.tvUserCar = tvUserCar;
    this.tvYuyue = tvYuyue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentChargeTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentChargeTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than the parent. Attaching is then
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fragment_charge_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentChargeTerminalBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.iv_charge_type;
      // findChildViewById returns null when no descendant of rootView has this id, which breaks
      // out of the block.
      ImageView ivChargeType = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeType == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_statues;
      ImageView ivStatues = ViewBindings.findChildViewById(rootView, id);
      if (ivStatues == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title include becomes a nested binding; its inner views are reached through
      // mainTitleLayout.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_scrollview;
      // The lookup result is cast to the library scroll view at this assignment. A different view
      // class under this id throws ClassCastException instead of reaching the null check.
      PullToRefreshScrollView pullScrollview = ViewBindings.findChildViewById(rootView, id);
      if (pullScrollview == null) {
        break missingId;
      }

      id = R.id.tv_account_money;
      TextView tvAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMoney == null) {
        break missingId;
      }

      id = R.id.tv_assist_lower;
      TextView tvAssistLower = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistLower == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_branch_no;
      TextView tvBranchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchNo == null) {
        break missingId;
      }

      id = R.id.tv_charge_start_type;
      TextView tvChargeStartType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStartType == null) {
        break missingId;
      }

      id = R.id.tv_charge_type;
      TextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lower;
      TextView tvLower = ViewBindings.findChildViewById(rootView, id);
      if (tvLower == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_user_car;
      TextView tvUserCar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCar == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      TextView tvYuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyue == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, and the root cast requires a
      // LinearLayout root.
      return new ActivityFragmentChargeTerminalBinding((LinearLayout) rootView, ivChargeType,
          ivFavorite, ivStatues, loginBtn, binding_mainTitleLayout, pullScrollview,
          tvAccountMoney, tvAssistLower, tvBranchName, tvBranchNo, tvChargeStartType, tvChargeType,
          tvInfo, tvLower, tvPower, tvUserCar, tvYuyue);
    }
    // For example, if tv_power is absent, every lookup before it succeeds and the break leaves id
    // as R.id.tv_power. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
