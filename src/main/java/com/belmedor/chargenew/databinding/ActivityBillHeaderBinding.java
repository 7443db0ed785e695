/*
 * Holds typed references to the views of the activity_bill_header layout: a ListView, an add
 * button, and nested bindings for the error and title layouts. inflate always inflates the layout
 * detached, adds it to the parent only on request, and then calls bind. bind resolves each id in
 * order and throws naming the first one that is missing, so a successfully returned binding has
 * every field set.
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

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityBillHeaderBinding implements ViewBinding {
  /**
   * The layout's LinearLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView billHeaderList;

  @NonNull
  public final TextView btnAddBillHeader;

  /**
   * Binding over the included error layout, created by that layout's own bind.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityBillHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ListView billHeaderList, @NonNull TextView btnAddBillHeader,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.billHeaderList = billHeaderList;
    this.btnAddBillHeader = btnAddBillHeader;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a detached inflate means that a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bill_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps to the throw below, with id still naming the failed lookup.
    missingId: {
      id = R.id.bill_header_list;
      ListView billHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (billHeaderList == null) {
        break missingId;
      }

      id = R.id.btn_add_bill_header;
      TextView btnAddBillHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBillHeader == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Included layouts are found as plain Views and then wrapped by their own binding classes,
      // which may throw for ids missing inside them.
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

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityBillHeaderBinding((LinearLayout) rootView, billHeaderList, btnAddBillHeader,
          binding_errorLayout, binding_mainTitleLayout);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
