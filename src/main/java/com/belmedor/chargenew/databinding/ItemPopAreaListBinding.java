/*
 * Gives typed access to one area-list row, which has a RelativeLayout root, a check icon and a
 * text view. Both inflate overloads end in bind, and bind throws if either child is missing.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class ItemPopAreaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkTypeIcon;

  @NonNull
  public final TextView distanceView;

  private ItemPopAreaListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkTypeIcon, @NonNull TextView distanceView) {
    this.rootView = rootView;
    this.checkTypeIcon = checkTypeIcon;
    this.distanceView = distanceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are ignored and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_pop_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopAreaListBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first. If both children are absent, the message names the icon's id.
    missingId: {
      id = R.id.iv_area_check_type;
      ImageView checkTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ItemPopAreaListBinding((RelativeLayout) rootView, checkTypeIcon, distanceView);
    }
    // The id of the failed lookup is turned into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
