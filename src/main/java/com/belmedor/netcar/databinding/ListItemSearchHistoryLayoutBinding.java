/*
 * Wraps an inflated search-history row and exposes its two text views and its delete image as
 * typed, final fields. Both inflate overloads lead into bind, which looks up the three children
 * and either returns a binding or throws, naming the first id it could not find. The constructor
 * is private and only bind calls it, so a binding exists only when every child was found. Each
 * binding stays tied to the one view tree it was built from.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ListItemSearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetailsView;

  @NonNull
  public final TextView addressNameView;

  @NonNull
  public final ImageView deleteBtn;

  private ListItemSearchHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetailsView, @NonNull TextView addressNameView,
      @NonNull ImageView deleteBtn) {
    this.rootView = rootView;
    this.addressDetailsView = addressDetailsView;
    this.addressNameView = addressNameView;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params for the row. The false flag
    // means parent is never touched, so the null is harmless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the row itself, which bind needs. Attaching happens by hand below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.address_details_view;
      TextView addressDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsView == null) {
        break missingId;
      }

      id = R.id.address_name_view;
      TextView addressNameView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameView == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      return new ListItemSearchHistoryLayoutBinding((LinearLayout) rootView, addressDetailsView,
          addressNameView, deleteBtn);
    }
    // id still holds the last id tried. For example, if address_details_view is found but
    // address_name_view is not, the message ends with the entry name id/address_name_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
