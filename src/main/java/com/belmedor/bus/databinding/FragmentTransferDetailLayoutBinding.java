/*
 * Binds the five named children of fragment_transfer_detail_layout, a RecyclerView and four
 * TextViews, to final fields under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind resolves the ids one at a time and throws on the first one it cannot find, so
 * a returned object never holds a null view. bind can also wrap a root that was inflated
 * elsewhere.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class FragmentTransferDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNeedTime;

  @NonNull
  public final TextView tvTransferCount;

  @NonNull
  public final TextView tvTransferStops;

  @NonNull
  public final TextView tvWalkDistance;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentTransferDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNeedTime,
      @NonNull TextView tvTransferCount, @NonNull TextView tvTransferStops,
      @NonNull TextView tvWalkDistance) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNeedTime = tvNeedTime;
    this.tvTransferCount = tvTransferCount;
    this.tvTransferStops = tvTransferStops;
    this.tvWalkDistance = tvWalkDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies the layout parameters. Attaching is left
    // to the branch below.
    View root = inflater.inflate(R.layout.fragment_transfer_detail_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferDetailLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved. If the block is left early, this value identifies
    // the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The order of these lookups decides which missing view is reported. If both tv_need_time
      // and tv_walk_distance are absent, only tv_need_time is named.
      id = R.id.tv_need_time;
      TextView tvNeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_count;
      TextView tvTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_stops;
      TextView tvTransferStops = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStops == null) {
        break missingId;
      }

      id = R.id.tv_walk_distance;
      TextView tvWalkDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkDistance == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentTransferDetailLayoutBinding((LinearLayout) rootView, recyclerView,
          tvNeedTime, tvTransferCount, tvTransferStops, tvWalkDistance);
    }
    // getResourceName yields a full name such as package:id/tv_transfer_count, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
