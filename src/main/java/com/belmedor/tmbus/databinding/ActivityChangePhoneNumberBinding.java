/*
 * Maps the change-phone-number screen's layout to eleven typed children plus its LinearLayout
 * root. inflate builds the tree from the layout resource and passes the root to bind. bind finds
 * each child by id in alphabetical order of id name, wrapping the title child in its own nested
 * binding. The first missing id ends bind with a NullPointerException naming it, so a returned
 * binding always has every field set.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike most containers on this screen, this one is a RelativeLayout. The assignment in bind
   * casts the found view to that type.
   */
  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final EditText edNewPhoneNum;

  @NonNull
  public final EditText edPhoneCode;

  /**
   * Nested binding for the included title layout, built in bind from the view under
   * main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final LinearLayout passwordMainLayout;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tvOldPhoneNum;

  @NonNull
  public final ImageView userNameIcon;

  @NonNull
  public final TextView verificationCodeView;

  /**
   * Private; only bind calls it. Several parameters share types (TextView, EditText, ImageView),
   * so argument order is the only thing tying each widget to its field.
   */
  private ActivityChangePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull EditText edNewPhoneNum,
      @NonNull EditText edPhoneCode, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull ImageView passwordIcon, @NonNull LinearLayout passwordMainLayout,
      @NonNull TextView registerServiceAgreement, @NonNull TextView saveBtn,
      @NonNull TextView tvOldPhoneNum, @NonNull ImageView userNameIcon,
      @NonNull TextView verificationCodeView) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.edNewPhoneNum = edNewPhoneNum;
    this.edPhoneCode = edPhoneCode;
    this.mainTitleLayout = mainTitleLayout;
    this.passwordIcon = passwordIcon;
    this.passwordMainLayout = passwordMainLayout;
    this.registerServiceAgreement = registerServiceAgreement;
    this.saveBtn = saveBtn;
    this.tvOldPhoneNum = tvOldPhoneNum;
    this.userNameIcon = userNameIcon;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id is missing.
    int id;
    // Setting id before each search means a break leaves id naming the view that failed. Later
    // lookups are skipped, so only one missing view is ever reported.
    missingId: {
      id = R.id.agree_service_layout;
      // The generic lookup's result is cast on assignment. A view of a different class under this
      // id would throw ClassCastException instead of being reported as missing.
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.ed_new_phone_num;
      EditText edNewPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edNewPhoneNum == null) {
        break missingId;
      }

      id = R.id.ed_phone_code;
      EditText edPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneCode == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Reached only after the three earlier lookups succeeded. The found view is handed to the
      // title binding's bind to be wrapped.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.password_icon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.password_main_layout;
      LinearLayout passwordMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordMainLayout == null) {
        break missingId;
      }

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_old_phone_num;
      TextView tvOldPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhoneNum == null) {
        break missingId;
      }

      id = R.id.user_name_icon;
      ImageView userNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (userNameIcon == null) {
        break missingId;
      }

      id = R.id.verification_code_view;
      TextView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. The arguments follow the
      // constructor's parameter order, not the lookup order alone.
      return new ActivityChangePhoneNumberBinding((LinearLayout) rootView, agreeServiceLayout,
          edNewPhoneNum, edPhoneCode, binding_mainTitleLayout, passwordIcon, passwordMainLayout,
          registerServiceAgreement, saveBtn, tvOldPhoneNum, userNameIcon, verificationCodeView);
    }
    // Example: if save_btn is absent, seven lookups succeed first. The break leaves id =
    // R.id.save_btn, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
