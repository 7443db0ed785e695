/*
 * Binds the adapter_bill_header_list layout, a single text view under a LinearLayout root; inflate
 * builds the tree and passes it to bind, which returns an instance or throws NullPointerException
 * naming tv_bill_header.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class AdapterBillHeaderListBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from bind's cast, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillHeader;

  private AdapterBillHeaderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillHeader) {
    this.rootView = rootView;
    this.tvBillHeader = tvBillHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is added to it separately and only when
    // attachToParent is true, which needs a non-null parent that accepts addView.
    View root = inflater.inflate(R.layout.adapter_bill_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillHeaderListBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.tv_bill_header;
      TextView tvBillHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBillHeader == null) {
        break missingId;
      }

      // Reached only when tv_bill_header was found; a wrong root type still fails here with
      // ClassCastException.
      return new AdapterBillHeaderListBinding((LinearLayout) rootView, tvBillHeader);
    }
    // With one lookup, id can only be tv_bill_header, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
