/*
 * Binds the layout activity_personal_information so that nineteen of its views become public final
 * fields, with the LinearLayout root kept private behind getRoot. inflate creates the tree and
 * passes it to bind. bind looks up nineteen ids in a fixed order, one for each field, and wraps
 * the title view in its own binding. Only then does it call the private constructor with all
 * nineteen references. If any lookup fails, no object is built and a NullPointerException names
 * the id.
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
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under image_user_avatar; the assignment casts it to CircularImage, so a view of another
   * class there fails with ClassCastException.
   */
  @NonNull
  public final CircularImage userAvatarImage;

  /**
   * Built from the view under main_title_layout, the second id checked.
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleBinding;

  @NonNull
  public final TextView outLoginBtn;

  /**
   * The TextView fields from here to verifiedNameView are declared in the same order bind looks
   * them up, from tv_change_pass through tv_verified_name.
   */
  @NonNull
  public final TextView changePassView;

  @NonNull
  public final TextView logOffInfoView;

  @NonNull
  public final TextView userAreaView;

  @NonNull
  public final TextView userBirthdayView;

  @NonNull
  public final TextView faceServicesTypeView;

  /**
   * Found under tv_user_nickname; the separate nicknameLayout comes from user_nickname_layout.
   */
  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView verifiedTypeView;

  @NonNull
  public final TextView verifiedNameView;

  /**
   * The seven LinearLayout fields from here on come from ids ending in _layout and are looked up
   * last, after every TextView.
   */
  @NonNull
  public final LinearLayout userAreaLayout;

  @NonNull
  public final LinearLayout userAvatarLayout;

  @NonNull
  public final LinearLayout userBirthdayLayout;

  @NonNull
  public final LinearLayout changePhoneLayout;

  @NonNull
  public final LinearLayout faceServicesLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout verifiedLayout;

  /**
   * Parameters arrive in the order bind found them, and each is stored unchanged. Reordering them
   * here means changing the single call in bind to match.
   */
  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage userAvatarImage, @NonNull ActivityTitleLayoutBinding titleBinding,
      @NonNull TextView outLoginBtn, @NonNull TextView changePassView,
      @NonNull TextView logOffInfoView, @NonNull TextView userAreaView,
      @NonNull TextView userBirthdayView, @NonNull TextView faceServicesTypeView,
      @NonNull TextView nicknameView, @NonNull TextView phoneView,
      @NonNull TextView verifiedTypeView, @NonNull TextView verifiedNameView,
      @NonNull LinearLayout userAreaLayout, @NonNull LinearLayout userAvatarLayout,
      @NonNull LinearLayout userBirthdayLayout, @NonNull LinearLayout changePhoneLayout,
      @NonNull LinearLayout faceServicesLayout, @NonNull LinearLayout nicknameLayout,
      @NonNull LinearLayout verifiedLayout) {
    this.rootView = rootView;
    this.userAvatarImage = userAvatarImage;
    this.titleBinding = titleBinding;
    this.outLoginBtn = outLoginBtn;
    this.changePassView = changePassView;
    this.logOffInfoView = logOffInfoView;
    this.userAreaView = userAreaView;
    this.userBirthdayView = userBirthdayView;
    this.faceServicesTypeView = faceServicesTypeView;
    this.nicknameView = nicknameView;
    this.phoneView = phoneView;
    this.verifiedTypeView = verifiedTypeView;
    this.verifiedNameView = verifiedNameView;
    this.userAreaLayout = userAreaLayout;
    this.userAvatarLayout = userAvatarLayout;
    this.userBirthdayLayout = userBirthdayLayout;
    this.changePhoneLayout = changePhoneLayout;
    this.faceServicesLayout = faceServicesLayout;
    this.nicknameLayout = nicknameLayout;
    this.verifiedLayout = verifiedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached result with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used only for layout params during inflation. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is the one reported.
    int id;
    // Nineteen lookups run in sequence. The first null breaks out with id left at that lookup's
    // id, so later ids are never checked.
    missingId: {
      id = R.id.image_user_avatar;
      CircularImage userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Bound immediately, before out_login_btn and the rest are checked; if a later lookup fails,
      // this sub-binding is dropped with the rest.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.out_login_btn;
      TextView outLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (outLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_change_pass;
      TextView changePassView = ViewBindings.findChildViewById(rootView, id);
      if (changePassView == null) {
        break missingId;
      }

      id = R.id.tv_log_off_info;
      TextView logOffInfoView = ViewBindings.findChildViewById(rootView, id);
      if (logOffInfoView == null) {
        break missingId;
      }

      id = R.id.tv_user_area;
      TextView userAreaView = ViewBindings.findChildViewById(rootView, id);
      if (userAreaView == null) {
        break missingId;
      }

      id = R.id.tv_user_birthday;
      TextView userBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (userBirthdayView == null) {
        break missingId;
      }

      id = R.id.tv_user_face_services_type;
      TextView faceServicesTypeView = ViewBindings.findChildViewById(rootView, id);
      if (faceServicesTypeView == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_type;
      TextView verifiedTypeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedTypeView == null) {
        break missingId;
      }

      id = R.id.tv_verified_name;
      TextView verifiedNameView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedNameView == null) {
        break missingId;
      }

      // The remaining lookups are LinearLayout rows. A view of a different class under one of
      // these ids fails the assignment with ClassCastException rather than the missing-id
      // exception.
      id = R.id.user_area_layout;
      LinearLayout userAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAreaLayout == null) {
        break missingId;
      }

      id = R.id.user_avatar_layout;
      LinearLayout userAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLayout == null) {
        break missingId;
      }

      id = R.id.user_birthday_layout;
      LinearLayout userBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.user_change_phone_layout;
      LinearLayout changePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneLayout == null) {
        break missingId;
      }

      id = R.id.user_faceservices_layout;
      LinearLayout faceServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceServicesLayout == null) {
        break missingId;
      }

      id = R.id.user_nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.user_verified_layout;
      LinearLayout verifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLayout == null) {
        break missingId;
      }

      // Runs only when all nineteen references are non-null. The arguments follow lookup order,
      // which is also the constructor's parameter order, and the cast requires a LinearLayout
      // root.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, userAvatarImage,
          binding_mainTitleLayout, outLoginBtn, changePassView, logOffInfoView, userAreaView,
          userBirthdayView, faceServicesTypeView, nicknameView, phoneView, verifiedTypeView,
          verifiedNameView, userAreaLayout, userAvatarLayout, userBirthdayLayout, changePhoneLayout,
          faceServicesLayout, nicknameLayout, verifiedLayout);
    }
    // For example, a layout lacking only user_verified_layout passes eighteen lookups, and the
    // message names user_verified_layout, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
