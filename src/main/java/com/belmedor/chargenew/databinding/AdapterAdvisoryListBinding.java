/*
 * Binds the adapter_advisory_list layout: an image view and two text views under a LinearLayout
 * root. inflate builds the tree and hands it to bind, which can also wrap an existing tree; bind
 * either fills all three fields or throws NullPointerException naming the first child not found.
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

public final class AdapterAdvisoryListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout only after all three children
   * are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNottice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterAdvisoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNottice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNottice = ivNottice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvisoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvisoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; attaching to an AdapterView parent is
    // not possible because it rejects addView, so list callers pass false.
    View root = inflater.inflate(R.layout.adapter_advisory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvisoryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Lookups follow field order; if both iv_nottice and tv_time are missing, only iv_nottice is
      // reported.
      id = R.id.iv_nottice;
      ImageView ivNottice = ViewBindings.findChildViewById(rootView, id);
      if (ivNottice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new AdapterAdvisoryListBinding((LinearLayout) rootView, ivNottice, tvTime, tvTitle);
    }
    // id holds the failed lookup's id, e.g. a name ending in id/tv_title when only the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
