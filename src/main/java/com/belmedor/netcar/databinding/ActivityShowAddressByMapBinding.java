/*
 * Gives typed, non-null references to the views of the activity_show_address_by_map layout: a
 * title bar, a MapView and three TextViews. Both inflate overloads build the layout and pass its
 * root to bind, which can also be called on a tree inflated elsewhere. bind finds each required
 * view by id and wraps the included title layout in its own binding. It hands everything to the
 * private constructor only when all views were found, and throws otherwise.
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

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

public final class ActivityShowAddressByMapBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goThereText;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView poiAddressText;

  @NonNull
  public final TextView poiNameText;

  /**
   * Nested binding over the view with id main_title_layout, built in bind before this object is
   * constructed.
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  private ActivityShowAddressByMapBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding titleLayout, @NonNull MapView mapView,
      @NonNull TextView goThereText, @NonNull TextView poiAddressText,
      @NonNull TextView poiNameText) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.mapView = mapView;
    this.goThereText = goThereText;
    this.poiAddressText = poiAddressText;
    this.poiNameText = poiNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAddressByMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to be resolved
    // against, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAddressByMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new layout root rather than parent,
    // which bind needs; parent still supplies layout params, and addView below attaches. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_show_address_by_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAddressByMapBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      id = R.id.map;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_go_ther;
      TextView goThereText = ViewBindings.findChildViewById(rootView, id);
      if (goThereText == null) {
        break missingId;
      }

      id = R.id.tv_poi_address;
      TextView poiAddressText = ViewBindings.findChildViewById(rootView, id);
      if (poiAddressText == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView poiNameText = ViewBindings.findChildViewById(rootView, id);
      if (poiNameText == null) {
        break missingId;
      }

      return new ActivityShowAddressByMapBinding((LinearLayout) rootView, binding_titleLayout,
          mapView, goThereText, poiAddressText, poiNameText);
    }
    // Only the first missing view is reported: with both tv_poi_address and tv_poi_name absent, id
    // still holds tv_poi_address when the block is left, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
