/*
 * Binds activity_apply_card: a LinearLayout root with three EditTexts, a CheckBox, face and
 * national-emblem areas that each have an ImageView and a check label, a card-type label, an
 * agreement text, a RecyclerView, a save button and the included title bar. bind walks these
 * sixteen children in alphabetical id order and stops at the first one that is absent. Only when
 * all sixteen are found does it call the constructor that stores them. inflate just turns the
 * layout resource into a view and passes it to bind.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityApplyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final EditText edUserCard;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final EditText edUserPhone;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final ImageView imageNationalEmblem;

  /**
   * Holds the included title bar's binding rather than its root view, so the children inside the
   * title bar are reached through it.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * The emblem area is looked up twice, as this FrameLayout and as the LinearLayout
   * nationalEmblemLayout; the two ids are separate and both are required.
   */
  @NonNull
  public final FrameLayout nationalEmblemFramelayout;

  @NonNull
  public final LinearLayout nationalEmblemLayout;

  /**
   * Declared as the androidx RecyclerView, so the layout must use that class at this id or the
   * typed lookup fails.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvFaceCheck;

  @NonNull
  public final TextView tvNationalEmblemCheck;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityApplyCardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckbOk,
      @NonNull EditText edUserCard, @NonNull EditText edUserName, @NonNull EditText edUserPhone,
      @NonNull LinearLayout faceLayout, @NonNull ImageView imageFace,
      @NonNull ImageView imageNationalEmblem, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull FrameLayout nationalEmblemFramelayout, @NonNull LinearLayout nationalEmblemLayout,
      @NonNull RecyclerView recycler, @NonNull TextView registerServiceAgreement,
      @NonNull TextView saveBtn, @NonNull TextView tvCardType, @NonNull TextView tvFaceCheck,
      @NonNull TextView tvNationalEmblemCheck) {
    this.rootView = rootView;
    this.ckbOk = ckbOk;
    this.edUserCard = edUserCard;
    this.edUserName = edUserName;
    this.edUserPhone = edUserPhone;
    this.faceLayout = faceLayout;
    this.imageFace = imageFace;
    this.imageNationalEmblem = imageNationalEmblem;
    this.mainTitleLayout = mainTitleLayout;
    this.nationalEmblemFramelayout = nationalEmblemFramelayout;
    this.nationalEmblemLayout = nationalEmblemLayout;
    this.recycler = recycler;
    this.registerServiceAgreement = registerServiceAgreement;
    this.saveBtn = saveBtn;
    this.tvCardType = tvCardType;
    this.tvFaceCheck = tvFaceCheck;
    this.tvNationalEmblemCheck = tvNationalEmblemCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_apply_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the child that was missing.
    missingId: {
      id = R.id.ckb_ok;
      // Lookups assign straight to the typed variable, so a child of a different view class throws
      // ClassCastException here rather than the missing-view exception.
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.ed_user_card;
      EditText edUserCard = ViewBindings.findChildViewById(rootView, id);
      if (edUserCard == null) {
        break missingId;
      }

      id = R.id.ed_user_name;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.ed_user_phone;
      EditText edUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (edUserPhone == null) {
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
      // The include is found as a plain View and then converted by
      // ActivityTitleLayoutBinding.bind, which can itself throw for a child missing inside the
      // title bar.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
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

      // Reached only after all sixteen lookups succeed; the cast requires the layout's top view to
      // be a LinearLayout.
      return new ActivityApplyCardBinding((LinearLayout) rootView, ckbOk, edUserCard, edUserName,
          edUserPhone, faceLayout, imageFace, imageNationalEmblem, binding_mainTitleLayout,
          nationalEmblemFramelayout, nationalEmblemLayout, recycler, registerServiceAgreement,
          saveBtn, tvCardType, tvFaceCheck, tvNationalEmblemCheck);
    }
    // Resolves the failing id to its resource name for the message; the NullPointerException
    // propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
