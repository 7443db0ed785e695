/*
 * Binds the pop_distance_new layout: two ListViews, a RangeSeekbar, three TextViews and a bottom
 * LinearLayout, all under a LinearLayout root. Inflation builds the tree through inflate and
 * passes it to bind. bind checks each required child in turn and only builds the binding if all
 * are present; otherwise it throws a NullPointerException naming the first absent id.
 * contentLayout is not looked up: it refers to the root view, so getRoot and contentLayout return
 * the same object.
 */
package com.belmedor.chargenew.databinding;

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

import com.belmedor.charge.view.RangeSeekbar;
import com.belmedor.chargenew.R;

public final class PopDistanceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView areaListView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ListView cityListView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RangeSeekbar rangeSeekbar;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView saveButton;

  /**
   * Private so instances come only out of bind, where each argument has already been checked for
   * null or taken from the root.
   */
  private PopDistanceNewBinding(@NonNull LinearLayout rootView, @NonNull ListView areaListView,
      @NonNull LinearLayout bottomLayout, @NonNull ListView cityListView,
      @NonNull LinearLayout contentLayout, @NonNull RangeSeekbar rangeSeekbar,
      @NonNull TextView clearButton, @NonNull TextView distanceText, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.areaListView = areaListView;
    this.bottomLayout = bottomLayout;
    this.cityListView = cityListView;
    this.contentLayout = contentLayout;
    this.rangeSeekbar = rangeSeekbar;
    this.clearButton = clearButton;
    this.distanceText = distanceText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDistanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDistanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout parameters apply, but attaching is done manually below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_distance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDistanceNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is area list, bottom layout, city list, range seekbar, clear, distance, save.
    // If both the city list and the save view are missing, the message names city_listview.
    missingId: {
      id = R.id.area_listview;
      ListView areaListView = ViewBindings.findChildViewById(rootView, id);
      if (areaListView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.city_listview;
      ListView cityListView = ViewBindings.findChildViewById(rootView, id);
      if (cityListView == null) {
        break missingId;
      }

      // The content container is the root itself, so no id is assigned or searched here. A failure
      // at the range seekbar next still reports rangeseekbar correctly because id is set right
      // before that lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rangeseekbar;
      RangeSeekbar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a LinearLayout; the same root object is
      // passed as both rootView and contentLayout.
      return new PopDistanceNewBinding((LinearLayout) rootView, areaListView, bottomLayout,
          cityListView, contentLayout, rangeSeekbar, clearButton, distanceText, saveButton);
    }
    // Only reached through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
