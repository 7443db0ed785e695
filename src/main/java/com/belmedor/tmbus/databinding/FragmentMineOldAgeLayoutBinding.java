/*
 * Wraps the view tree inflated from fragment_mine_old_age_layout and exposes its root LinearLayout
 * plus eleven child views as final fields. Both inflate overloads lead to bind. bind resolves each
 * child by id in a fixed order and calls the private constructor only after every lookup has
 * succeeded. The first id that cannot be found stops the lookups and surfaces as a
 * NullPointerException naming that resource. An instance holds nothing but these view references,
 * so it is only useful while that view tree is in use.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.tmbus.zhuzhou.R;

public final class FragmentMineOldAgeLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from head_user_layout and typed as a FrameLayout in this layout.
   */
  @NonNull
  public final FrameLayout headUserLayout;

  /**
   * Bound from iv_edit_phone.
   */
  @NonNull
  public final ImageView editPhoneIcon;

  /**
   * Bound from iv_user_photo and typed as the library CircularImage widget.
   */
  @NonNull
  public final CircularImage userPhoto;

  @NonNull
  public final TextView kefu;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView myIntegral;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final TextView myWallet;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView shareApp;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned a non-null view.
   */
  private FragmentMineOldAgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headUserLayout, @NonNull ImageView editPhoneIcon,
      @NonNull CircularImage userPhoto, @NonNull TextView kefu, @NonNull TextView message,
      @NonNull TextView myIntegral, @NonNull TextView myOrder, @NonNull TextView myWallet,
      @NonNull TextView phone, @NonNull TextView setting, @NonNull TextView shareApp) {
    this.rootView = rootView;
    this.headUserLayout = headUserLayout;
    this.editPhoneIcon = editPhoneIcon;
    this.userPhoto = userPhoto;
    this.kefu = kefu;
    this.message = message;
    this.myIntegral = myIntegral;
    this.myOrder = myOrder;
    this.myWallet = myWallet;
    this.phone = phone;
    this.setting = setting;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the addView below does the attaching. If attachToParent is true but
    // parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_old_age_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the root is still left inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMineOldAgeLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each break leaves this labelled block, skips the return and lands on the throw below;
    // lookups run top to bottom and stop at the first failure.
    missingId: {
      id = R.id.head_user_layout;
      // The generic lookup takes its result type from the variable, so a view of another class
      // under this id throws ClassCastException here rather than taking the missing-id path.
      FrameLayout headUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (headUserLayout == null) {
        break missingId;
      }

      id = R.id.iv_edit_phone;
      ImageView editPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      CircularImage userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView myIntegral = ViewBindings.findChildViewById(rootView, id);
      if (myIntegral == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView myWallet = ViewBindings.findChildViewById(rootView, id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eleven
      // children were found.
      return new FragmentMineOldAgeLayoutBinding((LinearLayout) rootView, headUserLayout,
          editPhoneIcon, userPhoto, kefu, message, myIntegral, myOrder, myWallet, phone, setting,
          shareApp);
    }
    // getResourceName returns a "package:type/entry" string, so if tv_kefu is the first view
    // missing, the message ends in "id/tv_kefu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
