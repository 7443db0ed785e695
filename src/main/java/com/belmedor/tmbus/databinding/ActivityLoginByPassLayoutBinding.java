/*
 * Holds direct references to the views of a login layout with user-name and password fields, so
 * callers read fields instead of searching the view tree. There are two entry points. inflate
 * builds the layout from its resource and passes the new root to bind, or bind can be called on a
 * root that already exists. bind looks up each required child by id in a fixed order. It then
 * either builds the holder with all twelve references or throws, naming the first id it could not
 * find. The title bar is wrapped in its own binding object rather than kept as a view.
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

/**
 * Every field is final and set once by the private constructor, which only bind reaches, so each
 * field is non-null whenever an instance exists.
 */
public final class ActivityLoginByPassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final TextView loginBtn;

  /**
   * Not a View but the binding of the included title bar; the views inside it are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final LinearLayout passwordMainLayout;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final EditText userName;

  @NonNull
  public final ImageView userNameIcon;

  private ActivityLoginByPassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull CheckBox ckbOk,
      @NonNull TextView loginBtn, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull EditText password, @NonNull ImageView passwordIcon,
      @NonNull LinearLayout passwordMainLayout, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvRegistered, @NonNull TextView tvServiceAgreement,
      @NonNull EditText userName, @NonNull ImageView userNameIcon) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.ckbOk = ckbOk;
    this.loginBtn = loginBtn;
    this.mainTitleLayout = mainTitleLayout;
    this.password = password;
    this.passwordIcon = passwordIcon;
    this.passwordMainLayout = passwordMainLayout;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegistered = tvRegistered;
    this.tvServiceAgreement = tvServiceAgreement;
    this.userName = userName;
    this.userNameIcon = userNameIcon;
  }

  /**
   * Returns the top LinearLayout, the same object bind received, cast to its concrete type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it.
   */
  @NonNull
  public static ActivityLoginByPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build matching layout params and always gets false for
   * attach; the root is then added by hand when asked. A true attachToParent with a null parent
   * therefore throws from addView. Example: inflate(i, list, true) leaves list with one more child
   * and returns a binding whose getRoot() is that child.
   */
  @NonNull
  public static ActivityLoginByPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_by_pass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups sit inside a labeled block, and any lookup that returns null breaks out, so only a
   * full pass reaches the constructor. They run in the order written, so if both ckb_ok and
   * password are absent, the message names ckb_ok. A child of the wrong class fails at its
   * assignment with a ClassCastException.
   */
  @NonNull
  public static ActivityLoginByPassLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Kept as a plain View because it is only wrapped, not stored. The wrap runs before the next
      // lookup, so any exception from the nested bind leaves this method before later ids are
      // checked.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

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

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_icon;
      ImageView userNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (userNameIcon == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-id error.
      return new ActivityLoginByPassLayoutBinding((LinearLayout) rootView, agreeServiceLayout,
          ckbOk, loginBtn, binding_mainTitleLayout, password, passwordIcon, passwordMainLayout,
          tvForgetPassword, tvRegistered, tvServiceAgreement, userName, userNameIcon);
    }
    // Converts the numeric id that was current at the break into its full resource name, so the
    // message names the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
