/*
 * Gives typed access to a share-platform list row: one TextView and one ImageView under a
 * LinearLayout root. inflate builds the tree from list_item_share_platform_layout and hands it to
 * bind. bind resolves city_name_view before city_pic_view, so when both are absent the error names
 * city_name_view.
 */
package com.belmedor.netcar.databinding;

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

import com.belmedor.netcar.R;

public final class ListItemSharePlatformLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameView;

  @NonNull
  public final ImageView cityPicView;

  private ListItemSharePlatformLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameView, @NonNull ImageView cityPicView) {
    this.rootView = rootView;
    this.cityNameView = cityNameView;
    this.cityPicView = cityPicView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSharePlatformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only pairing that never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSharePlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_share_platform_layout, parent, false);
    // addView without an index appends the row as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSharePlatformLayoutBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.city_name_view;
      TextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      id = R.id.city_pic_view;
      ImageView cityPicView = ViewBindings.findChildViewById(rootView, id);
      if (cityPicView == null) {
        break missingId;
      }

      // The binding is built only after both lookups returned non-null, which is what backs the
      // @NonNull marks on the fields.
      return new ListItemSharePlatformLayoutBinding((LinearLayout) rootView, cityNameView,
          cityPicView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
