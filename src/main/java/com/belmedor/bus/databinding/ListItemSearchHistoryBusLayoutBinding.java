/*
 * Binds the list_item_search_history_bus_layout layout to its root LinearLayout, an ImageView and
 * a TextView. inflate builds the view and passes it to bind, which looks up both children in order
 * and throws naming the first missing id. A returned binding therefore always has both fields set.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;

public final class ListItemSearchHistoryBusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView tvStartName;

  private ListItemSearchHistoryBusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull TextView tvStartName) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.tvStartName = tvStartName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchHistoryBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchHistoryBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.list_item_search_history_bus_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchHistoryBusLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Set before the lookup so that, if delete_btn is absent, the error path reports this id.
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_start_name;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException only when both children exist.
      return new ListItemSearchHistoryBusLayoutBinding((LinearLayout) rootView, deleteBtn,
          tvStartName);
    }
    // With delete_btn present and tv_start_name absent, the message ends in id/tv_start_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
