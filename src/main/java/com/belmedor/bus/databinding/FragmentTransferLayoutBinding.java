/*
 * Binds the views of fragment_transfer_layout: a ListView, a TextView and an included error
 * layout. The error layout is exposed through its own ActivityErrorLayoutBinding. Inflation always
 * goes through bind, which checks the three ids in order and throws a NullPointerException naming
 * the first missing one. As a result, the public fields are non-null for any instance that is
 * returned.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.bus.R;

public final class FragmentTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding wrapping the view found under error_layout, not the view itself.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ListView transferListview;

  @NonNull
  public final TextView tvTransferInfo;

  /**
   * Callable only from bind, after all three lookups have succeeded.
   */
  private FragmentTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull ListView transferListview,
      @NonNull TextView tvTransferInfo) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.transferListview = transferListview;
    this.tvTransferInfo = tvTransferInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so here parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_transfer_layout, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the exception below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included view is wrapped before transfer_listview is looked up, so this nested bind
      // runs even if a later id is missing.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.transfer_listview;
      ListView transferListview = ViewBindings.findChildViewById(rootView, id);
      if (transferListview == null) {
        break missingId;
      }

      id = R.id.tv_transfer_info;
      TextView tvTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferInfo == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentTransferLayoutBinding((LinearLayout) rootView, binding_errorLayout,
          transferListview, tvTransferInfo);
    }
    // For a missing tv_transfer_info, id is R.id.tv_transfer_info at this point, and its entry
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
