/*
 * Holds typed references to the views of the activity_bill_history layout: a ListView plus nested
 * bindings for the error and title layouts. Views are looked up by id in bind, which either
 * returns a complete binding or throws naming the first missing id. The inflate overloads create
 * the layout detached, optionally add it to a parent, and then bind it.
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

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityBillHistoryBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list is found under the bill_header_list id, which is the same id the bill header binding
   * uses.
   */
  @NonNull
  public final ListView billHeaderList;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityBillHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView billHeaderList, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.billHeaderList = billHeaderList;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out to the throw below; the return inside is reached only when all
    // three views are found.
    missingId: {
      id = R.id.bill_header_list;
      ListView billHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (billHeaderList == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The error layout is located as a plain View and then wrapped by
      // ActivityErrorLayoutBinding.bind.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      return new ActivityBillHistoryBinding((LinearLayout) rootView, billHeaderList, binding_errorLayout,
          binding_mainTitleLayout);
    }
    // The message names the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
