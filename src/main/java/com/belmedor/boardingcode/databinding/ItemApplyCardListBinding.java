/*
 * Gives typed access to the six TextViews of the item_apply_card_list layout: tvApplyCardName,
 * tvApplyCardType, tvApplyStatus, tvApplyTime, tvText and tvToRecharge. The inflate overloads
 * create the layout and pass its root to bind. bind looks up each child in turn and returns a
 * binding holding all six plus the root, or throws a NullPointerException naming the first absent
 * ID.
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

public final class ItemApplyCardListBinding implements ViewBinding {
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
  public final TextView tvText;

  @NonNull
  public final TextView tvToRecharge;

  private ItemApplyCardListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyCardName, @NonNull TextView tvApplyCardType,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvApplyTime, @NonNull TextView tvText,
      @NonNull TextView tvToRecharge) {
    this.rootView = rootView;
    this.tvApplyCardName = tvApplyCardName;
    this.tvApplyCardType = tvApplyCardType;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTime = tvApplyTime;
    this.tvText = tvText;
    this.tvToRecharge = tvToRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached and its root has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root; attaching, when asked,
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_apply_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root whether or not it was attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemApplyCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Six lookups run in field order; a root lacking both tv_apply_status and tv_text fails on
    // tv_apply_status, the earlier one, and tv_text is never checked.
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_to_recharge;
      TextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemApplyCardListBinding((LinearLayout) rootView, tvApplyCardName, tvApplyCardType,
          tvApplyStatus, tvApplyTime, tvText, tvToRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
