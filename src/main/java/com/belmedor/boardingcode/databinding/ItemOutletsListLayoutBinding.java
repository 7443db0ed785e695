/*
 * Gives typed access to the item_outlets_list_layout views: a location ImageView and TextViews for
 * an outlet's address, name and work date. Callers inflate the layout or pass an existing root to
 * bind, which checks the location icon, address, name and work date in turn. It throws a
 * NullPointerException naming the first absent ID, and otherwise stores all four with the root.
 */
package com.belmedor.boardingcode.databinding;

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

import com.belmedor.boardingcode.R;

public final class ItemOutletsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletWorkDate;

  private ItemOutletsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocation, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletName, @NonNull TextView tvOutletWorkDate) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
    this.tvOutletWorkDate = tvOutletWorkDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutletsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container, so the root is created without
    // parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns this layout's root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_outlets_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletsListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A missing iv_location fails at once; the three TextViews are then never searched and the
    // message names iv_location.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_outlet_address;
      TextView tvOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tv_outlet_name;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tv_outlet_work_date;
      TextView tvOutletWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletWorkDate == null) {
        break missingId;
      }

      return new ItemOutletsListLayoutBinding((LinearLayout) rootView, ivLocation, tvOutletAddress,
          tvOutletName, tvOutletWorkDate);
    }
    // id is the last ID assigned before the break, i.e. the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
