/*
 * Maps the change-password screen's layout to 18 typed child references plus its LinearLayout
 * root. inflate creates the tree from the layout resource, and bind then resolves each child by id
 * in a fixed sequence. The title child is wrapped in a nested binding, and every other child is
 * kept as the plain widget type it is assigned to. The first id that cannot be found stops bind
 * and is reported in a NullPointerException, so callers either get a binding with every field set
 * or none at all.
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

public final class ActivityChangePassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CheckBox cbNewPassSee;

  @NonNull
  public final CheckBox cbOldPassSee;

  @NonNull
  public final CheckBox cbSurePassSee;

  @NonNull
  public final CheckBox cbUserCardSee;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edNewPassword;

  @NonNull
  public final EditText edOldPassword;

  @NonNull
  public final EditText edSurePassword;

  @NonNull
  public final EditText edUserCard;

  @NonNull
  public final TextView loginBtn;

  /**
   * Nested binding for the included title layout. It is built in bind from the view found under
   * main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout oldPasLayout;

  @NonNull
  public final LinearLayout phoneCodeLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Filled from the id androidx.media.R.id.text rather than this app's R, so the layout must use
   * that library-defined id for bind to find this view.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView userPhone;

  /**
   * Private; only bind calls it. Many parameters share a type (five EditTexts, four CheckBoxes,
   * four TextViews), so swapping two arguments still compiles but silently wires the wrong widget
   * to a field.
   */
  private ActivityChangePassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull CheckBox cbNewPassSee,
      @NonNull CheckBox cbOldPassSee, @NonNull CheckBox cbSurePassSee,
      @NonNull CheckBox cbUserCardSee, @NonNull EditText edCode, @NonNull EditText edNewPassword,
      @NonNull EditText edOldPassword, @NonNull EditText edSurePassword,
      @NonNull EditText edUserCard, @NonNull TextView loginBtn,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout oldPasLayout,
      @NonNull LinearLayout phoneCodeLayout, @NonNull LinearLayout phoneLayout,
      @NonNull TextView text, @NonNull TextView tvGetCode, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cbNewPassSee = cbNewPassSee;
    this.cbOldPassSee = cbOldPassSee;
    this.cbSurePassSee = cbSurePassSee;
    this.cbUserCardSee = cbUserCardSee;
    this.edCode = edCode;
    this.edNewPassword = edNewPassword;
    this.edOldPassword = edOldPassword;
    this.edSurePassword = edSurePassword;
    this.edUserCard = edUserCard;
    this.loginBtn = loginBtn;
    this.mainTitleLayout = mainTitleLayout;
    this.oldPasLayout = oldPasLayout;
    this.phoneCodeLayout = phoneCodeLayout;
    this.phoneLayout = phoneLayout;
    this.text = text;
    this.tvGetCode = tvGetCode;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_pass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassLayoutBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id is missing.
    int id;
    // Lookups run in alphabetical order of id name. That order decides which view is reported when
    // several are missing. Each step assigns id before searching, so the exception below always
    // names the view whose lookup failed.
    missingId: {
      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cb_new_pass_see;
      CheckBox cbNewPassSee = ViewBindings.findChildViewById(rootView, id);
      if (cbNewPassSee == null) {
        break missingId;
      }

      id = R.id.cb_old_pass_see;
      CheckBox cbOldPassSee = ViewBindings.findChildViewById(rootView, id);
      if (cbOldPassSee == null) {
        break missingId;
      }

      id = R.id.cb_sure_pass_see;
      CheckBox cbSurePassSee = ViewBindings.findChildViewById(rootView, id);
      if (cbSurePassSee == null) {
        break missingId;
      }

      id = R.id.cb_user_card_see;
      CheckBox cbUserCardSee = ViewBindings.findChildViewById(rootView, id);
      if (cbUserCardSee == null) {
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

      id = R.id.ed_old_password;
      EditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

      id = R.id.ed_sure_password;
      EditText edSurePassword = ViewBindings.findChildViewById(rootView, id);
      if (edSurePassword == null) {
        break missingId;
      }

      id = R.id.ed_user_card;
      EditText edUserCard = ViewBindings.findChildViewById(rootView, id);
      if (edUserCard == null) {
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
      // Reaching this line means the eleven earlier lookups all succeeded. The found view is then
      // wrapped by the title binding's own bind before the sequence continues.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.old_pas_layout;
      LinearLayout oldPasLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasLayout == null) {
        break missingId;
      }

      id = R.id.phone_code_layout;
      LinearLayout phoneCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // This id comes from the media library's R class, unlike the other lookups.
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

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since type checks
      // cannot catch a swap among same-typed widgets. The cast requires a LinearLayout root.
      return new ActivityChangePassLayoutBinding((LinearLayout) rootView, cardLayout, cbNewPassSee,
          cbOldPassSee, cbSurePassSee, cbUserCardSee, edCode, edNewPassword, edOldPassword,
          edSurePassword, edUserCard, loginBtn, binding_mainTitleLayout, oldPasLayout,
          phoneCodeLayout, phoneLayout, text, tvGetCode, userPhone);
    }
    // Example: if both cb_old_pass_see and ed_code are missing, the break happens at
    // cb_old_pass_see. Only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
