/*
 * Gives typed access to the eleven named children of item_transfer_type_list: a FlowView, four
 * nested LinearLayouts and six text views, all under a LinearLayout root. Either inflate overload
 * builds the view tree and passes it to bind, which looks up the children one by one in a fixed
 * order. The binding is created only when all eleven are found; the first failed lookup ends the
 * search, and its id goes into the error message. The fields are final and assigned once, so a
 * binding always reflects the tree it was built from.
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

import com.belmedor.base.widget.flow.FlowView;
import com.belmedor.bus.R;

public final class ItemTransferTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowView transferNameLayout;

  @NonNull
  public final LinearLayout transferTypeLayout1;

  @NonNull
  public final LinearLayout transferTypeLayout2;

  @NonNull
  public final LinearLayout transferTypeLayout3;

  @NonNull
  public final LinearLayout transferTypeLayout4;

  @NonNull
  public final TextView tvTransferCost;

  @NonNull
  public final TextView tvTransferCount;

  @NonNull
  public final TextView tvTransferNeedTime;

  @NonNull
  public final TextView tvTransferStops;

  @NonNull
  public final TextView tvTransferWaitTime;

  @NonNull
  public final TextView tvTransferWalk;

  /**
   * Private so that every instance comes from bind, which has checked all eleven views for null
   * before the call.
   */
  private ItemTransferTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull FlowView transferNameLayout, @NonNull LinearLayout transferTypeLayout1,
      @NonNull LinearLayout transferTypeLayout2, @NonNull LinearLayout transferTypeLayout3,
      @NonNull LinearLayout transferTypeLayout4, @NonNull TextView tvTransferCost,
      @NonNull TextView tvTransferCount, @NonNull TextView tvTransferNeedTime,
      @NonNull TextView tvTransferStops, @NonNull TextView tvTransferWaitTime,
      @NonNull TextView tvTransferWalk) {
    this.rootView = rootView;
    this.transferNameLayout = transferNameLayout;
    this.transferTypeLayout1 = transferTypeLayout1;
    this.transferTypeLayout2 = transferTypeLayout2;
    this.transferTypeLayout3 = transferTypeLayout3;
    this.transferTypeLayout4 = transferTypeLayout4;
    this.tvTransferCost = tvTransferCost;
    this.tvTransferCount = tvTransferCount;
    this.tvTransferNeedTime = tvTransferNeedTime;
    this.tvTransferStops = tvTransferStops;
    this.tvTransferWaitTime = tvTransferWaitTime;
    this.tvTransferWalk = tvTransferWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are ignored, and the returned root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attaching is never left to the inflater;
    // if it were, the inflater would return the parent instead of the layout root. True with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_transfer_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferTypeListBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. With transfer_name_layout and tv_transfer_walk
      // both missing, the search stops here and names transfer_name_layout.
      id = R.id.transfer_name_layout;
      FlowView transferNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferNameLayout == null) {
        break missingId;
      }

      // The four transferTypeLayout views are checked in numbered order, so a missing layout2 is
      // reported even if layout3 and layout4 are missing too.
      id = R.id.transfer_type_layout1;
      LinearLayout transferTypeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeLayout1 == null) {
        break missingId;
      }

      id = R.id.transfer_type_layout2;
      LinearLayout transferTypeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeLayout2 == null) {
        break missingId;
      }

      id = R.id.transfer_type_layout3;
      LinearLayout transferTypeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeLayout3 == null) {
        break missingId;
      }

      id = R.id.transfer_type_layout4;
      LinearLayout transferTypeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_cost;
      TextView tvTransferCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCost == null) {
        break missingId;
      }

      id = R.id.tv_transfer_count;
      TextView tvTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_need_time;
      TextView tvTransferNeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNeedTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_stops;
      TextView tvTransferStops = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStops == null) {
        break missingId;
      }

      id = R.id.tv_transfer_wait_time;
      TextView tvTransferWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_walk;
      TextView tvTransferWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferWalk == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new ItemTransferTypeListBinding((LinearLayout) rootView, transferNameLayout,
          transferTypeLayout1, transferTypeLayout2, transferTypeLayout3, transferTypeLayout4,
          tvTransferCost, tvTransferCount, tvTransferNeedTime, tvTransferStops, tvTransferWaitTime,
          tvTransferWalk);
    }
    // getResourceName gives the full package:type/entry name for the id and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
