/*
 * Holds typed references to the views of the large-picture ad list item, so callers avoid repeated
 * id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child once and wraps the two included sub-layouts in their own bindings. Only then does
 * it call the private constructor. A missing child aborts with a NullPointerException naming its
 * id, so every field of a built instance is non-null.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class MediationListitemAdLargePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediationListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  @NonNull
  public final MediationListitemAdIconSourceLayoutBinding adIconSourceLayout;

  @NonNull
  public final ImageView ivListitemImage;

  @NonNull
  public final TextView tvListitemAdDesc;

  private MediationListitemAdLargePicBinding(@NonNull FrameLayout rootView,
      @NonNull MediationListitemAdTitleCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull MediationListitemAdIconSourceLayoutBinding adIconSourceLayout,
      @NonNull ImageView ivListitemImage, @NonNull TextView tvListitemAdDesc) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.adIconSourceLayout = adIconSourceLayout;
    this.ivListitemImage = ivListitemImage;
    this.tvListitemAdDesc = tvListitemAdDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdLargePicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes have no parent to resolve against, so
    // the inflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdLargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view itself comes back for binding; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mediation_listitem_ad_large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdLargePicBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception below.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the message names
    // the first absent view in check order. If both icon_source_layout and tv_listitem_ad_desc are
    // missing, only icon_source_layout is reported.
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      View adTitleCreativeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      MediationListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = MediationListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = R.id.icon_source_layout;
      View adIconSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (adIconSourceLayout == null) {
        break missingId;
      }
      MediationListitemAdIconSourceLayoutBinding binding_adIconSourceLayout = MediationListitemAdIconSourceLayoutBinding.bind(adIconSourceLayout);

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView tvListitemAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      return new MediationListitemAdLargePicBinding((FrameLayout) rootView,
          binding_adTitleCreativeBtnLayout, binding_adIconSourceLayout, ivListitemImage,
          tvListitemAdDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
