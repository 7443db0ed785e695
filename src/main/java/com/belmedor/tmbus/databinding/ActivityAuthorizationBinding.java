/*
 * Wraps the authorization layout and exposes its agreement row and checkbox, location-permission
 * block and several text views through typed final fields. inflate builds the tree from
 * R.layout.activity_authorization and passes the root to bind. bind checks nine ids one after
 * another and returns the binding only when every one resolves. A missing id ends the search at
 * once and is reported by name in a NullPointerException. Unlike the other lookups, the one for
 * tvTitle takes its id from com.bcs.facesdk.R rather than this app's R class.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final LinearLayout layoutLocationPermission;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTitle;

  private ActivityAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull CheckBox ckbOk,
      @NonNull LinearLayout layoutLocationPermission, @NonNull TextView registerServiceAgreement,
      @NonNull TextView tvAgain, @NonNull TextView tvContent1, @NonNull TextView tvContent3,
      @NonNull TextView tvOut, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.ckbOk = ckbOk;
    this.layoutLocationPermission = layoutLocationPermission;
    this.registerServiceAgreement = registerServiceAgreement;
    this.tvAgain = tvAgain;
    this.tvContent1 = tvContent1;
    this.tvContent3 = tvContent3;
    this.tvOut = tvOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only. Attaching is done by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, and id then still holds the id of the view being
    // sought, which the code after the block reports.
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

      id = R.id.layout_location_permission;
      LinearLayout layoutLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationPermission == null) {
        break missingId;
      }

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      // This id comes from the com.bcs.facesdk R class, so a view carrying that id must exist in
      // this tree for the lookup to succeed. It is checked last, after the eight ids from this
      // app's R.
      id = com.bcs.facesdk.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top element in the layout throws
      // ClassCastException.
      return new ActivityAuthorizationBinding((LinearLayout) rootView, agreeServiceLayout, ckbOk,
          layoutLocationPermission, registerServiceAgreement, tvAgain, tvContent1, tvContent3,
          tvOut, tvTitle);
    }
    // Converts the failed numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
