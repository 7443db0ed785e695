/*
 * Holds the views of the settings screen: two checkboxes, the title bar include, a container
 * layout and a set of tappable text entries. inflate builds the activity_setting tree and passes
 * its root to bind. bind fetches each required view in order and throws on the first that is
 * absent. Once built, the binding's fields never change.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance; each instance is tied
 * to one view tree.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOldVersion;

  @NonNull
  public final CheckBox cbShake;

  /**
   * Nested binding over the included title layout, so its children are reached as
   * mainTitleLayout's fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * A LinearLayout child inside the root, distinct from rootView even though both share the same
   * type.
   */
  @NonNull
  public final LinearLayout oldVersionLayout;

  @NonNull
  public final TextView outLoginBtn;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvMyFeedBack;

  @NonNull
  public final TextView tvPersonalInfoList;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSdkShareList;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserNotice;

  @NonNull
  public final TextView tvUserPersonalized;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOldVersion,
      @NonNull CheckBox cbShake, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout oldVersionLayout, @NonNull TextView outLoginBtn,
      @NonNull TextView tvAboutUs, @NonNull TextView tvFeedBack, @NonNull TextView tvMyFeedBack,
      @NonNull TextView tvPersonalInfoList, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSdkShareList, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvUserNotice, @NonNull TextView tvUserPersonalized) {
    this.rootView = rootView;
    this.cbOldVersion = cbOldVersion;
    this.cbShake = cbShake;
    this.mainTitleLayout = mainTitleLayout;
    this.oldVersionLayout = oldVersionLayout;
    this.outLoginBtn = outLoginBtn;
    this.tvAboutUs = tvAboutUs;
    this.tvFeedBack = tvFeedBack;
    this.tvMyFeedBack = tvMyFeedBack;
    this.tvPersonalInfoList = tvPersonalInfoList;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSdkShareList = tvSdkShareList;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserNotice = tvUserNotice;
    this.tvUserPersonalized = tvUserPersonalized;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is not attached; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which bind
    // needs; parent is still passed so its layout params are applied.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // The caller's flag controls attaching here, and a null parent with true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of activity_setting. Each lookup searches below
   * rootView, and the first failure ends the method with a NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id names the first required view that is missing.
    int id;
    // Every break lands after this block, carrying the failed id to the error path.
    missingId: {
      id = R.id.cb_old_version;
      CheckBox cbOldVersion = ViewBindings.findChildViewById(rootView, id);
      if (cbOldVersion == null) {
        break missingId;
      }

      id = R.id.cb_shake;
      CheckBox cbShake = ViewBindings.findChildViewById(rootView, id);
      if (cbShake == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The include's root is confirmed before it is wrapped, so a missing include is reported as
      // main_title_layout.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.old_version_layout;
      LinearLayout oldVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldVersionLayout == null) {
        break missingId;
      }

      id = R.id.out_login_btn;
      TextView outLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (outLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_my_feed_back;
      TextView tvMyFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_list;
      TextView tvPersonalInfoList = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoList == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sdk_share_list;
      TextView tvSdkShareList = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkShareList == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_notice;
      TextView tvUserNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNotice == null) {
        break missingId;
      }

      id = R.id.tv_user_personalized;
      TextView tvUserPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPersonalized == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed; the cast here throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, cbOldVersion, cbShake,
          binding_mainTitleLayout, oldVersionLayout, outLoginBtn, tvAboutUs, tvFeedBack,
          tvMyFeedBack, tvPersonalInfoList, tvPrivacyPolicy, tvSdkShareList, tvUserAgreement,
          tvUserNotice, tvUserPersonalized);
    }
    // Converts the id to its resource name for the message. With both cb_shake and tv_about_us
    // missing, the message names cb_shake, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
