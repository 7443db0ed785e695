/*
 * Gives typed access to the views of the pop_charge_main_buttom_new_layout resource, where the
 * root and all four bound children are LinearLayouts. Inflation goes through one of the inflate
 * overloads into bind, which searches the tree for each id. The binding is only built when every
 * lookup succeeds. A missing view ends binding with a NullPointerException whose message carries
 * that view's resource name. getRoot returns the outer LinearLayout, and the public fields expose
 * the three button containers and the pop_layout container.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class PopChargeMainButtomNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectButton;

  @NonNull
  public final LinearLayout helpCenterButton;

  @NonNull
  public final LinearLayout orderButton;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * Reachable only from bind, so each field is known to be non-null once an instance exists.
   */
  private PopChargeMainButtomNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectButton, @NonNull LinearLayout helpCenterButton,
      @NonNull LinearLayout orderButton, @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.collectButton = collectButton;
    this.helpCenterButton = helpCenterButton;
    this.orderButton = orderButton;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargeMainButtomNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChargeMainButtomNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the view itself. It is added by hand
    // just below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_charge_main_buttom_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChargeMainButtomNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run collect, help center, order, then pop_layout, and the first failure ends the
    // block, so later ids are not looked up at all.
    missingId: {
      id = R.id.charge_collect_btn;
      LinearLayout collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.charge_help_center_btn;
      LinearLayout helpCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterButton == null) {
        break missingId;
      }

      id = R.id.charge_order_btn;
      LinearLayout orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout file's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new PopChargeMainButtomNewLayoutBinding((LinearLayout) rootView, collectButton,
          helpCenterButton, orderButton, popLayout);
    }
    // Reached only through a break, so id names exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
