/*
 * Wraps the root LinearLayout of the item_wait_bus_map_bus_layout resource in a typed handle, with
 * no child views to look up. Both inflate overloads end in bind, which only rejects null and casts
 * the root, so the binding holds exactly one view.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.bus.R;

public final class ItemWaitBusMapBusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWaitBusMapBusLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitBusMapBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, so the caller must give the view layout parameters when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitBusMapBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout parameters be built for that container, while false makes
    // inflate return the root itself rather than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_wait_bus_map_bus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitBusMapBusLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new ItemWaitBusMapBusLayoutBinding((LinearLayout) rootView);
  }
}
