/*
 * Binds fragment_mine_layout, whose root is a ScrollView rather than a LinearLayout, so getRoot
 * returns a ScrollView. It exposes a header FrameLayout, an edit icon, a CircularImage user photo
 * and eleven text views. The inflate overloads inflate the tree unattached, add it to the parent
 * when asked, and hand it to bind. bind resolves the fourteen ids in a fixed order and builds the
 * binding only when all of them are present. The first missing id stops the lookup and is reported
 * by resource name in a NullPointerException.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.tmbus.zhuzhou.R;

public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; callers reach it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout headUserLayout;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final CircularImage ivUserPhoto;

  @NonNull
  public final TextView tvCardOrder;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyCoupon;

  @NonNull
  public final TextView tvMyInteger;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvUserCenter;

  /**
   * Arguments follow the same order as the lookups in bind, and each one must be the view found
   * for the matching id.
   */
  private FragmentMineLayoutBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout headUserLayout, @NonNull ImageView ivEditPhone,
      @NonNull CircularImage ivUserPhoto, @NonNull TextView tvCardOrder, @NonNull TextView tvKefu,
      @NonNull TextView tvMessage, @NonNull TextView tvMyCoupon, @NonNull TextView tvMyInteger,
      @NonNull TextView tvMyOrder, @NonNull TextView tvMyWallet, @NonNull TextView tvPhone,
      @NonNull TextView tvSetting, @NonNull TextView tvShareApp, @NonNull TextView tvUserCenter) {
    this.rootView = rootView;
    this.headUserLayout = headUserLayout;
    this.ivEditPhone = ivEditPhone;
    this.ivUserPhoto = ivUserPhoto;
    this.tvCardOrder = tvCardOrder;
    this.tvKefu = tvKefu;
    this.tvMessage = tvMessage;
    this.tvMyCoupon = tvMyCoupon;
    this.tvMyInteger = tvMyInteger;
    this.tvMyOrder = tvMyOrder;
    this.tvMyWallet = tvMyWallet;
    this.tvPhone = tvPhone;
    this.tvSetting = tvSetting;
    this.tvShareApp = tvShareApp;
    this.tvUserCenter = tvUserCenter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share one labeled block; id is set before each one, so after a break it
    // names the view not found.
    missingId: {
      id = R.id.head_user_layout;
      FrameLayout headUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (headUserLayout == null) {
        break missingId;
      }

      id = R.id.iv_edit_phone;
      ImageView ivEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under iv_user_photo would fail here with a ClassCastException rather than later.
      CircularImage ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_card_order;
      TextView tvCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOrder == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon;
      TextView tvMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_my_integer;
      TextView tvMyInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInteger == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tv_user_center;
      TextView tvUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCenter == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast; a LinearLayout root would fail here.
      return new FragmentMineLayoutBinding((ScrollView) rootView, headUserLayout, ivEditPhone,
          ivUserPhoto, tvCardOrder, tvKefu, tvMessage, tvMyCoupon, tvMyInteger, tvMyOrder,
          tvMyWallet, tvPhone, tvSetting, tvShareApp, tvUserCenter);
    }
    // getResourceName returns a package:type/entry string, so a missing tv_kefu is reported by
    // that full name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
