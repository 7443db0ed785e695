/*
 * Gives typed access to the pieces of one map-marker layout: an icon, a top container and two
 * count text views. Either inflate overload produces the root, and bind looks up the four children
 * in order. A holder is returned only when all four are found; otherwise bind throws and names the
 * missing one.
 */
package com.belmedor.chargenew.databinding;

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

import com.belmedor.chargenew.R;

public final class ItemMarkerChargeMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView idleNumView;

  @NonNull
  public final TextView totalNumView;

  private ItemMarkerChargeMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull LinearLayout topLayout, @NonNull TextView idleNumView,
      @NonNull TextView totalNumView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.topLayout = topLayout;
    this.idleNumView = idleNumView;
    this.totalNumView = totalNumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerChargeMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent ignores the root's XML layout params and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerChargeMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_marker_charge_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerChargeMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit, and id keeps the id being
    // checked, so the error names it.
    missingId: {
      id = R.id.iv_type;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.marker_view_top_layout;
      // The target type is inferred as LinearLayout, so a view with this id of another class
      // throws ClassCastException rather than reaching the missing-id path.
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_idleNum;
      TextView idleNumView = ViewBindings.findChildViewById(rootView, id);
      if (idleNumView == null) {
        break missingId;
      }

      id = R.id.tv_totalNum;
      TextView totalNumView = ViewBindings.findChildViewById(rootView, id);
      if (totalNumView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemMarkerChargeMapLayoutBinding((LinearLayout) rootView, iconView, topLayout,
          idleNumView, totalNumView);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
