/*
 * Gives typed access to one distance-list row, which has a LinearLayout root, a check icon and a
 * distance text view. Both inflate overloads end in bind, which builds the holder only when both
 * children exist.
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

public final class ItemPopDiatanceListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView distanceView;

  private ItemPopDiatanceListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView distanceView) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.distanceView = distanceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopDiatanceListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's XML layout params and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopDiatanceListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_diatance_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopDiatanceListNewBinding bind(@NonNull View rootView) {
    int id;
    // The check icon is looked up before the text view, so it is the one reported when both are
    // missing.
    missingId: {
      id = R.id.iv_diatance_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ItemPopDiatanceListNewBinding((LinearLayout) rootView, checkIcon, distanceView);
    }
    // Only a null lookup reaches here, and its id is resolved to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
