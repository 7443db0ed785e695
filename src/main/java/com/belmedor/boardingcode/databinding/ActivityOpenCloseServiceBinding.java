/*
 * Binds the activity_open_close_service layout to typed fields: five TextViews, one ImageView and
 * the included title bar. inflate builds the tree and passes the root to bind. bind checks seven
 * IDs in alphabetical order, wraps the title view in its own binding, and throws on the first ID
 * it cannot find. Instances are immutable and tied to one view tree.
 */
package com.belmedor.boardingcode.databinding;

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
import com.belmedor.boardingcode.R;

public final class ActivityOpenCloseServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCloseService, btnOpenService and btnStartUse are typed as TextView. A Button in the XML
   * would still bind, since Button extends TextView.
   */
  @NonNull
  public final TextView btnCloseService;

  @NonNull
  public final TextView btnOpenService;

  @NonNull
  public final TextView btnStartUse;

  @NonNull
  public final TextView detailsInfoView;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvMoney;

  private ActivityOpenCloseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCloseService, @NonNull TextView btnOpenService,
      @NonNull TextView btnStartUse, @NonNull TextView detailsInfoView,
      @NonNull ImageView ivTitleBg, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnCloseService = btnCloseService;
    this.btnOpenService = btnOpenService;
    this.btnStartUse = btnStartUse;
    this.detailsInfoView = detailsInfoView;
    this.ivTitleBg = ivTitleBg;
    this.mainTitleLayout = mainTitleLayout;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenCloseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenCloseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; a non-null parent only
    // contributes layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_open_close_service, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenCloseServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_close_service;
      TextView btnCloseService = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseService == null) {
        break missingId;
      }

      id = R.id.btn_open_service;
      TextView btnOpenService = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenService == null) {
        break missingId;
      }

      id = R.id.btn_start_use;
      TextView btnStartUse = ViewBindings.findChildViewById(rootView, id);
      if (btnStartUse == null) {
        break missingId;
      }

      id = R.id.details_info_view;
      TextView detailsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (detailsInfoView == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // By the time this nested bind runs, five views have already been found, and only tv_money
      // remains to check after it.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // This is the last lookup. If only tv_money is missing, the title binding is created and
      // then discarded when the block breaks.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root element in the XML; a different root type throws
      // ClassCastException at this point.
      return new ActivityOpenCloseServiceBinding((LinearLayout) rootView, btnCloseService,
          btnOpenService, btnStartUse, detailsInfoView, ivTitleBg, binding_mainTitleLayout, tvMoney);
    }
    // Only a break reaches here, so id names the first view that findChildViewById could not
    // locate below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
