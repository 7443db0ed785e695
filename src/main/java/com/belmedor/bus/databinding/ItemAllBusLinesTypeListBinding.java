/*
 * Binds one item of the item_all_bus_lines_type_list layout, an icon and three TextViews under a
 * RelativeLayout root, to final fields. Each inflate call creates a fresh tree and passes it to
 * bind. bind resolves iv_icon, tv_lines_name, tv_lines_start_end and tv_operation_time in that
 * order and throws at the first gap. bind can also be given a root that is already inflated; it
 * wraps that root without inflating again.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;

public final class ItemAllBusLinesTypeListBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, and bind casts to exactly that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLinesName;

  @NonNull
  public final TextView tvLinesStartEnd;

  @NonNull
  public final TextView tvOperationTime;

  /**
   * Private, so the only caller is bind, which passes it four checked, non-null views.
   */
  private ItemAllBusLinesTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvLinesName,
      @NonNull TextView tvLinesStartEnd, @NonNull TextView tvOperationTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLinesName = tvLinesName;
    this.tvLinesStartEnd = tvLinesStartEnd;
    this.tvOperationTime = tvOperationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllBusLinesTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllBusLinesTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent plays no part in inflating; it only decides whether addView runs below.
    View root = inflater.inflate(R.layout.item_all_bus_lines_type_list, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllBusLinesTypeListBinding bind(@NonNull View rootView) {
    // Because id is assigned before each lookup, the exception can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_lines_name;
      TextView tvLinesName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinesName == null) {
        break missingId;
      }

      id = R.id.tv_lines_start_end;
      TextView tvLinesStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLinesStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_operation_time;
      TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTime == null) {
        break missingId;
      }

      // Reached only after all four ids resolved. The cast fails with ClassCastException for a
      // root that is not a RelativeLayout.
      return new ItemAllBusLinesTypeListBinding((RelativeLayout) rootView, ivIcon, tvLinesName,
          tvLinesStartEnd, tvOperationTime);
    }
    // For a missing tv_operation_time, the message ends in id/tv_operation_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
