/*
 * Binds the identity-verification layout and holds typed references to eighteen required child
 * views and a nested title-bar binding. The children include name and ID-card inputs, an agreement
 * checkbox, a sex radio group with two radio buttons, two image views with their containers, and
 * text views for the save button and status. inflate inflates the layout, adds it to a parent only
 * when asked, and passes the root to bind. bind looks up every child by id in a fixed order and
 * either builds the immutable binding or throws, naming the first missing id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the agreement checkbox area. bind finds it and ckbOk separately, each by its own
   * id.
   */
  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final EditText edUserIdCard;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final ImageView imageNationalEmblem;

  /**
   * The nested title binding is built inside bind, after the image lookups and before the
   * remaining lookups.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final FrameLayout nationalEmblemFramelayout;

  @NonNull
  public final LinearLayout nationalEmblemLayout;

  /**
   * The two radio buttons and rgUserSex are each found independently by id. bind does not check
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbUserSexBoy;

  @NonNull
  public final RadioButton rbUserSexGirl;

  @NonNull
  public final RadioGroup rgUserSex;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final TextView tvFaceCheck;

  @NonNull
  public final TextView tvNationalEmblemCheck;

  private ActivityVerifiedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull LinearLayout cardLayout,
      @NonNull View cardView, @NonNull CheckBox ckbOk, @NonNull EditText edUserIdCard,
      @NonNull EditText edUserName, @NonNull LinearLayout faceLayout, @NonNull ImageView imageFace,
      @NonNull ImageView imageNationalEmblem, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull FrameLayout nationalEmblemFramelayout, @NonNull LinearLayout nationalEmblemLayout,
      @NonNull RadioButton rbUserSexBoy, @NonNull RadioButton rbUserSexGirl,
      @NonNull RadioGroup rgUserSex, @NonNull TextView saveBtn, @NonNull TextView serviceAgreement,
      @NonNull TextView tvFaceCheck, @NonNull TextView tvNationalEmblemCheck) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.ckbOk = ckbOk;
    this.edUserIdCard = edUserIdCard;
    this.edUserName = edUserName;
    this.faceLayout = faceLayout;
    this.imageFace = imageFace;
    this.imageNationalEmblem = imageNationalEmblem;
    this.mainTitleLayout = mainTitleLayout;
    this.nationalEmblemFramelayout = nationalEmblemFramelayout;
    this.nationalEmblemLayout = nationalEmblemLayout;
    this.rbUserSexBoy = rbUserSexBoy;
    this.rbUserSexGirl = rbUserSexGirl;
    this.rgUserSex = rgUserSex;
    this.saveBtn = saveBtn;
    this.serviceAgreement = serviceAgreement;
    this.tvFaceCheck = tvFaceCheck;
    this.tvNationalEmblemCheck = tvNationalEmblemCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the bound root stays the inflated
    // layout. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the assignments below, and id always holds the id being tried.
    // If several views are missing, only the first one in this sequence is named. For example,
    // with both ckb_ok and save_btn absent, the break happens at ckb_ok and the message names it.
    missingId: {
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      // card_view is accepted as any View type, so any element carrying this id satisfies the
      // lookup.
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.ed_user_id_card;
      EditText edUserIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edUserIdCard == null) {
        break missingId;
      }

      id = R.id.ed_user_name;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.face_layout;
      LinearLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.image_face;
      ImageView imageFace = ViewBindings.findChildViewById(rootView, id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.image_national_emblem;
      ImageView imageNationalEmblem = ViewBindings.findChildViewById(rootView, id);
      if (imageNationalEmblem == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // This bind can itself throw for a view missing inside the title layout. It runs before
      // national_emblem_framelayout is checked, so a broken title bar is reported first.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.national_emblem_framelayout;
      FrameLayout nationalEmblemFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalEmblemFramelayout == null) {
        break missingId;
      }

      id = R.id.national_emblem_layout;
      LinearLayout nationalEmblemLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalEmblemLayout == null) {
        break missingId;
      }

      id = R.id.rb_user_sex_boy;
      RadioButton rbUserSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbUserSexBoy == null) {
        break missingId;
      }

      id = R.id.rb_user_sex_girl;
      RadioButton rbUserSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbUserSexGirl == null) {
        break missingId;
      }

      id = R.id.rg_user_sex;
      RadioGroup rgUserSex = ViewBindings.findChildViewById(rootView, id);
      if (rgUserSex == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.service_agreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_face_check;
      TextView tvFaceCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceCheck == null) {
        break missingId;
      }

      id = R.id.tv_national_emblem_check;
      TextView tvNationalEmblemCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalEmblemCheck == null) {
        break missingId;
      }

      // Every local is non-null here because each null case broke out above. The cast requires a
      // LinearLayout root.
      return new ActivityVerifiedBinding((LinearLayout) rootView, agreeServiceLayout, cardLayout,
          cardView, ckbOk, edUserIdCard, edUserName, faceLayout, imageFace, imageNationalEmblem,
          binding_mainTitleLayout, nationalEmblemFramelayout, nationalEmblemLayout, rbUserSexBoy,
          rbUserSexGirl, rgUserSex, saveBtn, serviceAgreement, tvFaceCheck, tvNationalEmblemCheck);
    }
    // Reached only through a break. The resource name gives a readable package:type/name
    // identifier instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
