/*
 * Binds the station list row, whose LinearLayout root holds one required text view, stationName,
 * found under R.id.station_name. bind either returns a binding with that view set or throws,
 * naming the missing id.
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

public final class AdapterTransferStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView stationName;

  private AdapterTransferStationListBinding(@NonNull LinearLayout root,
      @NonNull TextView stationName) {
    this.root = root;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterTransferStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row without a parent, so it is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is this row; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.adapter_transfer_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransferStationListBinding bind(@NonNull View rootView) {
    // Looks up the required child; its id is reported if it is missing.
    int id;
    missingId: {
      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child lookup
      // has already succeeded.
      return new AdapterTransferStationListBinding((LinearLayout) rootView, stationName);
    }
    // Only reached when station_name is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
