/*
 * Inflates the dialog_show_station_list layout, or wraps a view already inflated from it, and
 * exposes its LinearLayout root together with an ImageView, a nested LinearLayout, a ListView and
 * a TextView as final typed fields. Both inflate overloads end in bind, which finds the four by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class DialogShowStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final ListView stationListview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private DialogShowStationListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout saveLayout, @NonNull ListView stationListview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.saveLayout = saveLayout;
    this.stationListview = stationListview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the new root, not parent, is handed to bind; parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_show_station_list, parent, false);
    // Requesting attachment needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowStationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If iv_close is missing, the block exits at once and the other three views are never
      // searched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.save_layout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.station_listview;
      ListView stationListview = ViewBindings.findChildViewById(rootView, id);
      if (stationListview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogShowStationListBinding((LinearLayout) rootView, ivClose, saveLayout,
          stationListview, tvTitle);
    }
    // Resolves the id to a name such as "com.belmedor.netcar:id/save_layout" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
