/*
 * Holds typed references to the views of the forget-password layout so callers reach them without
 * repeated lookups. An instance comes only from bind, either on an existing view tree or through
 * the inflate methods, which inflate the layout resource and then call bind. bind looks up each
 * required child by ID in a fixed order and fails on the first one missing, so every public field
 * is non-null once an instance exists. The included title area is exposed as its own
 * ActivityTitleLayoutBinding rather than as a raw view.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityForgetPassLayoutBinding implements ViewBinding {
  /**
   * Typed root returned by getRoot; bind fills it by casting the view it receives, so a layout
   * whose root is not a LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CheckBox newPassSeeCheckBox;

  @NonNull
  public final CheckBox surePassSeeCheckBox;

  @NonNull
  public final CheckBox userCardSeeCheckBox;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final EditText surePasswordEditText;

  @NonNull
  public final EditText userCardEditText;

  @NonNull
  public final TextView loginButton;

  /**
   * Binding for the included section with ID main_title_layout, built by
   * ActivityTitleLayoutBinding.bind, so the title's own children are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView getCodeTextView;

  @NonNull
  public final EditText userNameEditText;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking it is
   * non-null.
   */
  private ActivityForgetPassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull CheckBox newPassSeeCheckBox,
      @NonNull CheckBox surePassSeeCheckBox, @NonNull CheckBox userCardSeeCheckBox,
      @NonNull EditText codeEditText, @NonNull EditText newPasswordEditText,
      @NonNull EditText surePasswordEditText, @NonNull EditText userCardEditText,
      @NonNull TextView loginButton, @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull TextView getCodeTextView, @NonNull EditText userNameEditText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.newPassSeeCheckBox = newPassSeeCheckBox;
    this.surePassSeeCheckBox = surePassSeeCheckBox;
    this.userCardSeeCheckBox = userCardSeeCheckBox;
    this.codeEditText = codeEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.surePasswordEditText = surePasswordEditText;
    this.userCardEditText = userCardEditText;
    this.loginButton = loginButton;
    this.titleLayout = titleLayout;
    this.getCodeTextView = getCodeTextView;
    this.userNameEditText = userNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root itself rather than the
    // parent. Parent is still passed so the root's layout params are generated for it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_forget_pass_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching, so a break leaves id naming
    // the first view not found, and the code after the block reports it. Only a full pass through
    // all lookups returns a binding.
    missingId: {
      id = R.id.card_layout;
      // ViewBindings.findChildViewById searches the views below rootView; null means the tree has
      // no view with this ID.
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cb_new_pass_see;
      CheckBox newPassSeeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (newPassSeeCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_sure_pass_see;
      CheckBox surePassSeeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (surePassSeeCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_user_card_see;
      CheckBox userCardSeeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userCardSeeCheckBox == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      EditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.ed_sure_password;
      EditText surePasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (surePasswordEditText == null) {
        break missingId;
      }

      id = R.id.ed_user_card;
      EditText userCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (userCardEditText == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // The included title is found as a plain View and handed to its own binding's bind, which
      // checks the title's children in turn and can throw for them before the remaining lookups
      // here run.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_get_code;
      TextView getCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTextView == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded.
      return new ActivityForgetPassLayoutBinding((LinearLayout) rootView, cardLayout,
          newPassSeeCheckBox, surePassSeeCheckBox, userCardSeeCheckBox, codeEditText,
          newPasswordEditText, surePasswordEditText, userCardEditText, loginButton,
          binding_titleLayout, getCodeTextView, userNameEditText);
    }
    // Converts the numeric ID left in id into its resource name. A failure at the tv_get_code
    // lookup, for example, gives a message ending in a name of the form package:id/tv_get_code,
    // thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
