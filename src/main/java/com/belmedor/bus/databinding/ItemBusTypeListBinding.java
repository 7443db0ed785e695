/*
 * Binds item_bus_type_list, whose RelativeLayout root is exposed twice: through getRoot and as
 * containerLayout. bind casts the root to get containerLayout without any lookup. It then resolves
 * tv_bus_type and view_bus_type in order and throws, naming the first one that is missing.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemBusTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root itself rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView tvBusType;

  /**
   * Typed as a plain View, so any widget declared under view_bus_type binds without a cast
   * failure.
   */
  @NonNull
  public final View viewBusType;

  private ItemBusTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull TextView tvBusType,
      @NonNull View viewBusType) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvBusType = tvBusType;
    this.viewBusType = viewBusType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_bus_type_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusTypeListBinding bind(@NonNull View rootView) {
    // The root view itself also serves as the container layout.
    RelativeLayout containerLayout = (RelativeLayout) rootView;

    // The cast above happens before this block, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.tv_bus_type;
      TextView tvBusType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusType == null) {
        break missingId;
      }

      id = R.id.view_bus_type;
      View viewBusType = ViewBindings.findChildViewById(rootView, id);
      if (viewBusType == null) {
        break missingId;
      }

      // containerLayout and the first argument refer to the same object.
      return new ItemBusTypeListBinding((RelativeLayout) rootView, containerLayout, tvBusType,
          viewBusType);
    }
    // For a missing view_bus_type, id still holds R.id.view_bus_type, and its entry name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
