/*
 * Binds one item_line_bus_site_list_layout row so callers can reach its type icon, site name, site
 * time, go text and type view through final fields instead of repeated id lookups. inflate creates
 * the views from the layout and passes the root to bind. bind checks the five children in turn and
 * builds the instance only when all are present.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ItemLineBusSiteListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView siteTime;

  @NonNull
  public final TextView goText;

  @NonNull
  public final View typeView;

  private ItemLineBusSiteListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView typeIcon, @NonNull TextView siteName, @NonNull TextView siteTime,
      @NonNull TextView goText, @NonNull View typeView) {
    this.rootView = rootView;
    this.typeIcon = typeIcon;
    this.siteName = siteName;
    this.siteTime = siteTime;
    this.goText = goText;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineBusSiteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineBusSiteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the method always returns a
    // binding for the new row itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_line_bus_site_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineBusSiteListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, iv_type first and type_view last, and this
      // order decides which id the error reports when several are missing.
      id = R.id.iv_type;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.line_bus_site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.line_bus_site_time;
      TextView siteTime = ViewBindings.findChildViewById(rootView, id);
      if (siteTime == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      id = R.id.type_view;
      // typeView is kept as a plain View, so callers get no TextView or ImageView methods on it
      // without a cast.
      View typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found, so a root of
      // the wrong type that still holds them shows up as a ClassCastException rather than a
      // missing-id error.
      return new ItemLineBusSiteListLayoutBinding((RelativeLayout) rootView, typeIcon, siteName,
          siteTime, goText, typeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
