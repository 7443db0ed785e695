/*
 * Binds the activity_faceservices layout to typed fields: five TextViews, including
 * close_serivices_btn and start_serivices_btn, plus the included title layout wrapped as an
 * ActivityTitleLayoutBinding. Both inflate methods build the tree and return bind's result. bind
 * looks up six ids in a fixed order. It returns a binding only when all six exist; otherwise it
 * throws, naming the first missing one.
 */
package com.belmedor.tmbus.databinding;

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
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityFaceservicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id both use the spelling Serivices; bind looks this view up by
   * R.id.close_serivices_btn.
   */
  @NonNull
  public final TextView closeSerivicesBtn;

  /**
   * A nested binding made from the view under main_title_layout, so the title's children are
   * reached through its fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView startSerivicesBtn;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvServicesType;

  private ActivityFaceservicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeSerivicesBtn, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView startSerivicesBtn, @NonNull TextView tvChangePhoto,
      @NonNull TextView tvMoney, @NonNull TextView tvServicesType) {
    this.rootView = rootView;
    this.closeSerivicesBtn = closeSerivicesBtn;
    this.mainTitleLayout = mainTitleLayout;
    this.startSerivicesBtn = startSerivicesBtn;
    this.tvChangePhoto = tvChangePhoto;
    this.tvMoney = tvMoney;
    this.tvServicesType = tvServicesType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at inflation; a non-null parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_faceservices, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceservicesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A null from any lookup breaks out to the throw after this block; only complete success
    // reaches the return.
    missingId: {
      id = R.id.close_serivices_btn;
      // Assigned as TextView; a view of an incompatible class under this id throws
      // ClassCastException here rather than being reported as missing.
      TextView closeSerivicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeSerivicesBtn == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Built right after the title view is found, before start_serivices_btn and the later ids
      // are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.start_serivices_btn;
      TextView startSerivicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (startSerivicesBtn == null) {
        break missingId;
      }

      id = R.id.tv_change_photo;
      TextView tvChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoto == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_services_type;
      TextView tvServicesType = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityFaceservicesBinding((LinearLayout) rootView, closeSerivicesBtn,
          binding_mainTitleLayout, startSerivicesBtn, tvChangePhoto, tvMoney, tvServicesType);
    }
    // For example, if tv_money is absent, the lookups up to tv_change_photo pass, id is
    // R.id.tv_money, the message carries that resource name, and tv_services_type is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
