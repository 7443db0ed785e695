/*
 * Gives typed access to the seven children of item_peripheral_line_list_layout: a MyGridView, a
 * MyListView, two image views and three text views under a LinearLayout root. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child in a fixed order
 * and creates the binding only when all seven are present. Because the first failed lookup ends
 * the search, only one missing view is reported per call.
 */
package com.belmedor.bus.databinding;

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

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.util.widget.MyListView;

public final class ItemPeripheralLineListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvLineNo;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivSiteUp;

  @NonNull
  public final TextView lineDistance;

  @NonNull
  public final MyListView lvLineNo;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Private so that every instance comes from bind, which has checked each argument for null
   * before calling it.
   */
  private ItemPeripheralLineListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvLineNo, @NonNull ImageView ivBus, @NonNull ImageView ivSiteUp,
      @NonNull TextView lineDistance, @NonNull MyListView lvLineNo, @NonNull TextView tvSeeMore,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.gvLineNo = gvLineNo;
    this.ivBus = ivBus;
    this.ivSiteUp = ivSiteUp;
    this.lineDistance = lineDistance;
    this.lvLineNo = lvLineNo;
    this.tvSeeMore = tvSeeMore;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeripheralLineListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are ignored, and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeripheralLineListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater never adds the view itself and
    // returns the layout's root rather than the parent. Adding happens below, and true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_peripheral_line_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeripheralLineListLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order decides which id the error names. If gv_line_no and tv_site_name were both
      // absent, the search stops at gv_line_no and that is the one reported.
      id = R.id.gv_line_no;
      MyGridView gvLineNo = ViewBindings.findChildViewById(rootView, id);
      if (gvLineNo == null) {
        break missingId;
      }

      id = R.id.iv_bus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.iv_site_up;
      ImageView ivSiteUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteUp == null) {
        break missingId;
      }

      id = R.id.line_distance;
      TextView lineDistance = ViewBindings.findChildViewById(rootView, id);
      if (lineDistance == null) {
        break missingId;
      }

      id = R.id.lv_line_no;
      MyListView lvLineNo = ViewBindings.findChildViewById(rootView, id);
      if (lvLineNo == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      return new ItemPeripheralLineListLayoutBinding((LinearLayout) rootView, gvLineNo, ivBus,
          ivSiteUp, lineDistance, lvLineNo, tvSeeMore, tvSiteName);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing view by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
