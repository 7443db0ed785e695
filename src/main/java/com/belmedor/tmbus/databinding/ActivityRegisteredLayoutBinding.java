/*
 * Gives typed access to the registration form views: username, code and password inputs, the
 * visibility and agreement checkboxes, and the included title bar. inflate builds the
 * activity_registered_layout tree and hands its root to bind. bind checks that each required view
 * exists before constructing the binding, and throws otherwise. A caller can treat every field as
 * present after it gets an instance.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * Immutable after construction; the private constructor leaves bind as the single entry point.
 */
public final class ActivityRegisteredLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final CheckBox cbNewPassSee;

  @NonNull
  public final CheckBox cbSurePassSee;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edNewPassword;

  @NonNull
  public final EditText edSurePassword;

  @NonNull
  public final TextView loginBtn;

  /**
   * Wraps the included title layout; its inner views are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView registerServiceAgreement;

  /**
   * Bound under an id taken from the androidx.media R class, not the app's own R (see bind).
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText userName;

  private ActivityRegisteredLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull CheckBox cbNewPassSee,
      @NonNull CheckBox cbSurePassSee, @NonNull CheckBox ckbOk, @NonNull EditText edCode,
      @NonNull EditText edNewPassword, @NonNull EditText edSurePassword, @NonNull TextView loginBtn,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView registerServiceAgreement, @NonNull TextView text,
      @NonNull TextView tvGetCode, @NonNull EditText userName) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.cbNewPassSee = cbNewPassSee;
    this.cbSurePassSee = cbSurePassSee;
    this.ckbOk = ckbOk;
    this.edCode = edCode;
    this.edNewPassword = edNewPassword;
    this.edSurePassword = edSurePassword;
    this.loginBtn = loginBtn;
    this.mainTitleLayout = mainTitleLayout;
    this.registerServiceAgreement = registerServiceAgreement;
    this.text = text;
    this.tvGetCode = tvGetCode;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the result has no container layout params
   * until the caller places the root.
   */
  @NonNull
  public static ActivityRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent instead of the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_registered_layout, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views from rootView in a fixed order. On the first miss it throws
   * NullPointerException naming that view's resource. The root must be a LinearLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivityRegisteredLayoutBinding bind(@NonNull View rootView) {
    // id names the first required view that is missing.
    int id;
    // Any break leaves id set to the view that failed and skips the constructor call.
    missingId: {
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.cb_new_pass_see;
      CheckBox cbNewPassSee = ViewBindings.findChildViewById(rootView, id);
      if (cbNewPassSee == null) {
        break missingId;
      }

      id = R.id.cb_sure_pass_see;
      CheckBox cbSurePassSee = ViewBindings.findChildViewById(rootView, id);
      if (cbSurePassSee == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      EditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.ed_sure_password;
      EditText edSurePassword = ViewBindings.findChildViewById(rootView, id);
      if (edSurePassword == null) {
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
      // The title include is bound only after its root view is confirmed to exist.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
        break missingId;
      }

      // Lookup compares integer ids, so this matches whichever view in the tree carries the value
      // of androidx.media.R.id.text. A miss is reported under that resource's name.
      id = androidx.media.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityRegisteredLayoutBinding((LinearLayout) rootView, agreeServiceLayout,
          cbNewPassSee, cbSurePassSee, ckbOk, edCode, edNewPassword, edSurePassword, loginBtn,
          binding_mainTitleLayout, registerServiceAgreement, text, tvGetCode, userName);
    }
    // If ed_code and user_name were both missing, the message names ed_code, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
