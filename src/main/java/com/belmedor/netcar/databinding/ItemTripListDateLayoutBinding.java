/*
 * Binds one item_trip_list_date_layout row to two date text views and to container, which is the
 * LinearLayout root itself. inflate creates the row and passes the root to bind. bind casts the
 * root, finds tv_date1 and then tv_date2 by id, and throws naming the first one that is absent.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ItemTripListDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  private ItemTripListDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView date1, @NonNull TextView date2) {
    this.rootView = rootView;
    this.container = container;
    this.date1 = date1;
    this.date2 = date2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripListDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripListDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView when attachToParent is true, which requires a
    // non-null parent; either way the binding wraps the new row.
    View root = inflater.inflate(R.layout.item_trip_list_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripListDateLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, and container is the same object that getRoot returns.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      return new ItemTripListDateLayoutBinding((LinearLayout) rootView, container, date1, date2);
    }
    // id is assigned before each search, so if tv_date1 is found and tv_date2 is not, the message
    // names tv_date2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
