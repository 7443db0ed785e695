/*
 * Holds the inflated item_peripheral_line_gv_layout view tree and its one text view, so callers
 * reach that view through a field instead of a lookup. Both inflate overloads build the tree and
 * pass it to bind, which can also be called on a view that already exists; bind either returns a
 * complete binding or throws.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemPeripheralLineGvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once, from a lookup that bind has already checked for null, so it is never null in a
   * constructed binding.
   */
  @NonNull
  public final TextView peripheraLineNo;

  private ItemPeripheralLineGvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView peripheraLineNo) {
    this.rootView = rootView;
    this.peripheraLineNo = peripheraLineNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeripheralLineGvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeripheralLineGvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // so that bind gets the layout's root instead of the parent. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_peripheral_line_gv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeripheralLineGvLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.periphera_line_no;
      TextView peripheraLineNo = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineNo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPeripheralLineGvLayoutBinding((LinearLayout) rootView, peripheraLineNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
