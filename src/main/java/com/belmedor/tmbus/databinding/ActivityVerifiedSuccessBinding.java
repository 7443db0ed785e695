/*
 * Binds the layout shown after verification. It holds typed references to ten required child views
 * and a nested title-bar binding. The children are the layouts for the card area, an image view
 * for the card background, a change button, and text views for card type, ID card, name, phone and
 * sex. inflate inflates the layout and passes the root to bind. bind looks up each child by id in
 * a fixed order, then builds an immutable binding or throws, naming the first id it could not
 * find.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityVerifiedSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardSuccessLayout;

  @NonNull
  public final LinearLayout cardTypeLayout;

  @NonNull
  public final TextView changeBtn;

  /**
   * The card background is an ImageView. The other display fields here are TextViews, including
   * tvUserIdcard, which is a TextView in this layout rather than an EditText as in
   * ActivityVerifiedBinding.
   */
  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvUserIdcard;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserSex;

  private ActivityVerifiedSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardSuccessLayout, @NonNull LinearLayout cardTypeLayout,
      @NonNull TextView changeBtn, @NonNull ImageView ivCardBg,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvCardType,
      @NonNull TextView tvUserIdcard, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView tvUserSex) {
    // The constructor is private and only stores references. All checking happens in bind, so an
    // instance is only ever built with every view present.
    this.rootView = rootView;
    this.cardSuccessLayout = cardSuccessLayout;
    this.cardTypeLayout = cardTypeLayout;
    this.changeBtn = changeBtn;
    this.ivCardBg = ivCardBg;
    this.mainTitleLayout = mainTitleLayout;
    this.tvCardType = tvCardType;
    this.tvUserIdcard = tvUserIdcard;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvUserSex = tvUserSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The manual addView below gives the same effect
    // while keeping the inflated layout as the bound root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_verified_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each id is assigned before its lookup, so on a break id names the view that was missing. For
    // example, if change_btn is absent, the two card layouts are found, id is then
    // R.id.change_btn, and the exception names that id.
    missingId: {
      id = R.id.card_success_layout;
      LinearLayout cardSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccessLayout == null) {
        break missingId;
      }

      id = R.id.card_type_layout;
      LinearLayout cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      id = R.id.change_btn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Wrapping the title view runs that binding's own required-view checks, which can throw
      // before tv_card_type is looked up.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_user_idcard;
      TextView tvUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdcard == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      // All lookups succeeded at this point. The root cast needs a LinearLayout at the top of the
      // layout.
      return new ActivityVerifiedSuccessBinding((LinearLayout) rootView, cardSuccessLayout,
          cardTypeLayout, changeBtn, ivCardBg, binding_mainTitleLayout, tvCardType, tvUserIdcard,
          tvUserName, tvUserPhone, tvUserSex);
    }
    // Reached only after a failed lookup. getResourceName gives the package:type/name form of the
    // missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
