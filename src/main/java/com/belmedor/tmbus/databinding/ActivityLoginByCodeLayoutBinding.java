/*
 * Binds the views of the code-login layout: user name and password fields with their icons, a row
 * for agreeing to the service terms, a login button, and text views for switching to password
 * login, registering, the service agreement and the verification code, plus the shared title
 * section. inflate creates the tree and passes it to bind. bind resolves the fourteen required IDs
 * in a fixed order and throws NullPointerException naming the first one missing, so every field is
 * non-null on a returned instance.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityLoginByCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout, unlike the other containers here, so the view at agree_service_layout
   * must be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout agreeServiceLayout;

  /**
   * Bound from the ID ckb_ok.
   */
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView loginButton;

  /**
   * Both this and passwordMainLayout are LinearLayouts found by their own IDs.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView passwordIconImageView;

  @NonNull
  public final LinearLayout passwordMainLayout;

  @NonNull
  public final TextView registerServiceAgreementTextView;

  @NonNull
  public final TextView loginByPasswordTextView;

  @NonNull
  public final TextView registeredTextView;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final ImageView userNameIconImageView;

  @NonNull
  public final TextView verificationCodeTextView;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ActivityLoginByCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull CheckBox agreeCheckBox,
      @NonNull TextView loginButton, @NonNull LinearLayout mainLayout,
      @NonNull ActivityTitleLayoutBinding titleLayout, @NonNull EditText passwordEditText,
      @NonNull ImageView passwordIconImageView, @NonNull LinearLayout passwordMainLayout,
      @NonNull TextView registerServiceAgreementTextView,
      @NonNull TextView loginByPasswordTextView, @NonNull TextView registeredTextView,
      @NonNull EditText userNameEditText, @NonNull ImageView userNameIconImageView,
      @NonNull TextView verificationCodeTextView) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.loginButton = loginButton;
    this.mainLayout = mainLayout;
    this.titleLayout = titleLayout;
    this.passwordEditText = passwordEditText;
    this.passwordIconImageView = passwordIconImageView;
    this.passwordMainLayout = passwordMainLayout;
    this.registerServiceAgreementTextView = registerServiceAgreementTextView;
    this.loginByPasswordTextView = loginByPasswordTextView;
    this.registeredTextView = registeredTextView;
    this.userNameEditText = userNameEditText;
    this.userNameIconImageView = userNameIconImageView;
    this.verificationCodeTextView = verificationCodeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the layout root; parent, if given, only supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_login_by_code_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves the missing ID in id for the
    // error below. For example, if agree_service_layout is present but ckb_ok is not, the break
    // happens with id equal to R.id.ckb_ok, and the later IDs are never checked.
    missingId: {
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Found as a plain View and passed to ActivityTitleLayoutBinding.bind, which checks the
      // title's children itself and can throw before the remaining lookups here run.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.password;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_icon;
      ImageView passwordIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordIconImageView == null) {
        break missingId;
      }

      id = R.id.password_main_layout;
      LinearLayout passwordMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordMainLayout == null) {
        break missingId;
      }

      id = R.id.register_service_agreement;
      TextView registerServiceAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreementTextView == null) {
        break missingId;
      }

      id = R.id.tv_login_by_password;
      TextView loginByPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginByPasswordTextView == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView registeredTextView = ViewBindings.findChildViewById(rootView, id);
      if (registeredTextView == null) {
        break missingId;
      }

      // IDs such as user_name and login_btn also occur in other layouts; each lookup searches only
      // below this rootView, so matches never come from another screen.
      id = R.id.user_name;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.user_name_icon;
      ImageView userNameIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (userNameIconImageView == null) {
        break missingId;
      }

      id = R.id.verification_code_view;
      TextView verificationCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityLoginByCodeLayoutBinding((LinearLayout) rootView, agreeServiceLayout,
          agreeCheckBox, loginButton, mainLayout, binding_titleLayout, passwordEditText,
          passwordIconImageView, passwordMainLayout, registerServiceAgreementTextView,
          loginByPasswordTextView, registeredTextView, userNameEditText, userNameIconImageView,
          verificationCodeTextView);
    }
    // Turns the ID where the lookup stopped into its resource name and throws NullPointerException
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
