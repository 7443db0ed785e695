/*
 * Holds typed references to the two text views of an inflated search-result row. Each inflate
 * overload hands its tree to bind, which checks address_details_view first and address_name_view
 * second. bind throws NullPointerException naming the first view it does not find. Only a complete
 * lookup reaches the private constructor.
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

public final class ListItemSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetailsView;

  @NonNull
  public final TextView addressNameView;

  private ListItemSearchResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetailsView, @NonNull TextView addressNameView) {
    this.rootView = rootView;
    this.addressDetailsView = addressDetailsView;
    this.addressNameView = addressNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. attachToParent is honoured by the explicit addView
    // below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.list_item_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchResultLayoutBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ListItemSearchResultLayoutBinding((LinearLayout) rootView, addressDetailsView,
          addressNameView);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
