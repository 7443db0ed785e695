/*
 * Binds activity_bus_line_map_layout: a RelativeLayout root holding the included title layout, an
 * AMap MapView and a location button. inflate hands the layout to bind. bind looks the three views
 * up in order and throws a NullPointerException naming the first missing id. The title include is
 * wrapped in its ActivityTitleLayoutBinding before the map is searched.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;

public final class ActivityBusLineMapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView myLocationBtn;

  private ActivityBusLineMapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull MapView map,
      @NonNull ImageView myLocationBtn) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.map = map;
    this.myLocationBtn = myLocationBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so the layout root is returned and added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bus_line_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Wrapped right after its lookup, ahead of the map and button lookups.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.map;
      // Typed by assignment, so a view with this id that is not a MapView throws
      // ClassCastException.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      ImageView myLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all three lookups have
      // passed.
      return new ActivityBusLineMapLayoutBinding((RelativeLayout) rootView, binding_mainTitleLayout,
          map, myLocationBtn);
    }
    // Reached only by break; id holds the failed lookup, for example my_location_btn when only
    // that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
