/*
 * Binds the views of the activity_change_card_type layout to typed final fields, so callers reach
 * them without their own findViewById calls. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves each required child by id in a fixed order, wraps the title view in
 * its own ActivityTitleLayoutBinding, and hands everything to the private constructor. If any
 * child is absent, bind ends with a NullPointerException naming that id, so a returned object
 * always has every field set.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every reference is final, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityChangeCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final EditText edEmpId;

  @NonNull
  public final EditText edEmpNo;

  @NonNull
  public final LinearLayout empIdLayout;

  @NonNull
  public final LinearLayout empLayout;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final ImageView imageNationalEmblem;

  /**
   * Holds the binding of the included title view rather than a View, so the title's child views
   * are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final FrameLayout nationalEmblemFramelayout;

  @NonNull
  public final LinearLayout nationalEmblemLayout;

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

  @NonNull
  public final TextView tvUserCard;

  /**
   * Stores the references as given with no checks of its own; bind, its only caller, has already
   * proved each one non-null.
   */
  private ActivityChangeCardTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckbOk,
      @NonNull EditText edEmpId, @NonNull EditText edEmpNo, @NonNull LinearLayout empIdLayout,
      @NonNull LinearLayout empLayout, @NonNull LinearLayout faceLayout,
      @NonNull ImageView imageFace, @NonNull ImageView imageNationalEmblem,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull FrameLayout nationalEmblemFramelayout, @NonNull LinearLayout nationalEmblemLayout,
      @NonNull RecyclerView recycler, @NonNull TextView registerServiceAgreement,
      @NonNull TextView saveBtn, @NonNull TextView tvCardType, @NonNull TextView tvFaceCheck,
      @NonNull TextView tvNationalEmblemCheck, @NonNull TextView tvUserCard) {
    this.rootView = rootView;
    this.ckbOk = ckbOk;
    this.edEmpId = edEmpId;
    this.edEmpNo = edEmpNo;
    this.empIdLayout = empIdLayout;
    this.empLayout = empLayout;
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
    this.tvUserCard = tvUserCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCardTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label and the later local String share the name missingId; Java keeps labels in their
    // own namespace, so the two do not clash.
    missingId: {
      // id is assigned before each lookup so that, after any break, it still holds the id that
      // failed. For example, if ckb_ok is found but ed_emp_id is not, the exception names
      // ed_emp_id and no later id is tried.
      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.ed_emp_id;
      EditText edEmpId = ViewBindings.findChildViewById(rootView, id);
      if (edEmpId == null) {
        break missingId;
      }

      id = R.id.ed_empNo;
      EditText edEmpNo = ViewBindings.findChildViewById(rootView, id);
      if (edEmpNo == null) {
        break missingId;
      }

      id = R.id.emp_id_layout;
      LinearLayout empIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (empIdLayout == null) {
        break missingId;
      }

      id = R.id.emp_layout;
      LinearLayout empLayout = ViewBindings.findChildViewById(rootView, id);
      if (empLayout == null) {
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
      // Looked up as a plain View because it is handed to ActivityTitleLayoutBinding.bind, which
      // builds the nested binding; anything that call throws propagates out of this method
      // unchanged.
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

      id = R.id.tv_user_card;
      TextView tvUserCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCard == null) {
        break missingId;
      }

      return new ActivityChangeCardTypeBinding((LinearLayout) rootView, ckbOk, edEmpId, edEmpNo,
          empIdLayout, empLayout, faceLayout, imageFace, imageNationalEmblem,
          binding_mainTitleLayout, nationalEmblemFramelayout, nationalEmblemLayout, recycler,
          registerServiceAgreement, saveBtn, tvCardType, tvFaceCheck, tvNationalEmblemCheck,
          tvUserCard);
    }
    // getResourceName turns the numeric id into its readable package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
