/*
 * Gives field access to the three text views of item_station_line_list under a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind finds tv_line_name, tv_line_to and
 * tv_line_type in that order and either returns a full binding or throws for the first one absent.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemStationLineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLineTo;

  @NonNull
  public final TextView tvLineType;

  /**
   * Private so each instance comes from bind, with all three views already checked for null.
   */
  private ItemStationLineListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLineName, @NonNull TextView tvLineTo, @NonNull TextView tvLineType) {
    this.rootView = rootView;
    this.tvLineName = tvLineName;
    this.tvLineTo = tvLineTo;
    this.tvLineType = tvLineType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters. The root is added below so that bind
    // receives the inflated root, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_station_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationLineListBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_line_to;
      TextView tvLineTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTo == null) {
        break missingId;
      }

      id = R.id.tv_line_type;
      TextView tvLineType = ViewBindings.findChildViewById(rootView, id);
      if (tvLineType == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new ItemStationLineListBinding((LinearLayout) rootView, tvLineName, tvLineTo,
          tvLineType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
