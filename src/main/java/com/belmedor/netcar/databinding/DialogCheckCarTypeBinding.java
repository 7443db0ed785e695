/*
 * Inflates the dialog_check_car_type layout, or wraps a view already inflated from it, and exposes
 * its LinearLayout root, a ListView and two TextViews as final typed fields. Both inflate
 * overloads end in bind, which looks the three up by id in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package com.belmedor.netcar.databinding;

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

import com.belmedor.netcar.R;

public final class DialogCheckCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView carListview;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  private DialogCheckCarTypeBinding(@NonNull LinearLayout rootView, @NonNull ListView carListview,
      @NonNull TextView tvClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.carListview = carListview;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the new root rather than parent; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckCarTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The list is searched first, so if it and tv_close are both missing the message names
      // car_listview.
      id = R.id.car_listview;
      ListView carListview = ViewBindings.findChildViewById(rootView, id);
      if (carListview == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogCheckCarTypeBinding((LinearLayout) rootView, carListview, tvClose, tvSure);
    }
    // Produces a message such as "Missing required view with ID: com.belmedor.netcar:id/tv_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
