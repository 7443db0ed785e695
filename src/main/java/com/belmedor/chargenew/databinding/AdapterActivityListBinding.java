/*
 * Binds the adapter_activity_list layout: an image view and three text views under a LinearLayout
 * root. The inflate overloads build the tree and call bind, which can also wrap a tree inflated
 * elsewhere, such as a row view that is being reused. bind resolves all four children or throws
 * NullPointerException naming the first missing one.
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

public final class AdapterActivityListBinding implements ViewBinding {
  /**
   * Returned by getRoot and set by bind's cast, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNottice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three parameters share the TextView type, so a swapped argument would still compile; the call
   * in bind keeps the declared order.
   */
  private AdapterActivityListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNottice,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNottice = ivNottice;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a ListView or other AdapterView as parent, attachToParent must be false, because
    // AdapterView rejects addView; passing parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The id iv_nottice is used as it stands; a rename in the layout must match here.
      id = R.id.iv_nottice;
      ImageView ivNottice = ViewBindings.findChildViewById(rootView, id);
      if (ivNottice == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the LinearLayout cast happens last.
      return new AdapterActivityListBinding((LinearLayout) rootView, ivNottice, tvEndTime,
          tvStartTime, tvTitle);
    }
    // id holds the lookup that failed, e.g. a name ending in id/tv_start_time when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
