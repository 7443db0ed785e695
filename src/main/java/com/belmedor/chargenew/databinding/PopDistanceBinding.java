/*
 * Binds the pop_distance layout, a LinearLayout root holding a ListView with id distance_listview.
 * inflate builds the tree and passes it to bind. bind requires the list view to exist and
 * otherwise throws a NullPointerException naming its id. The layout field and getRoot refer to the
 * same root view.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

public final class PopDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout layout;

  private PopDistanceBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.listView = listView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it is attached
    // afterwards and must not be null.
    View root = inflater.inflate(R.layout.pop_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only the list view is searched for, so it is the only id the error message can report.
    missingId: {
      id = R.id.distance_listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root itself, cast to LinearLayout, so this
      // step cannot fail with a missing id.
      LinearLayout layout = (LinearLayout) rootView;

      return new PopDistanceBinding((LinearLayout) rootView, listView, layout);
    }
    // Converts the stored numeric id into its resource name so the exception text identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
