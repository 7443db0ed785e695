/*
 * Gives typed access to the list_card_type layout's five TextViews: tvApplyCardName,
 * tvApplyCardType, tvApplyStatus, tvApplyTime and tvRemark. inflate creates the layout and hands
 * its root to bind, which looks up the five views in that order under the root. It throws a
 * NullPointerException naming the first one that is missing, and otherwise returns a binding over
 * the root and all five.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.boardingcode.R;

public final class ListCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyCardName;

  @NonNull
  public final TextView tvApplyCardType;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so bind is the only way to build an instance and every view it receives has passed a
   * null check.
   */
  private ListCardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyCardName, @NonNull TextView tvApplyCardType,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvApplyTime,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvApplyCardName = tvApplyCardName;
    this.tvApplyCardType = tvApplyCardType;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTime = tvApplyTime;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.list_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If only tv_remark is missing, the first four lookups succeed and id holds R.id.tv_remark on
    // leaving the block.
    missingId: {
      id = R.id.tv_apply_card_name;
      TextView tvApplyCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardName == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_type;
      TextView tvApplyCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardType == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ListCardTypeBinding((LinearLayout) rootView, tvApplyCardName, tvApplyCardType,
          tvApplyStatus, tvApplyTime, tvRemark);
    }
    // Resolves the numeric ID to its full resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
