/*
 * Binds pop_joined_layout, a LinearLayout root holding a CountDownView from
 * com.belmedor.netcar.widget, two TextViews, a popview_diss_btn ImageView and two LinearLayouts.
 * inflate builds the tree, and bind resolves the six children from counts_view to
 * travel_voucher_main_view. The binding is built only when all six are found. A missing child
 * stops binding with a NullPointerException that names it, so the layout and this class must keep
 * the same ids.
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
import com.belmedor.netcar.widget.CountDownView;

public final class PopJoinedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countsView;

  @NonNull
  public final CountDownView csv;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView popviewDissBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final LinearLayout travelVoucherMainView;

  private PopJoinedLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countsView,
      @NonNull CountDownView csv, @NonNull LinearLayout popLayout,
      @NonNull ImageView popviewDissBtn, @NonNull TextView shareBtn,
      @NonNull LinearLayout travelVoucherMainView) {
    this.rootView = rootView;
    this.countsView = countsView;
    this.csv = csv;
    this.popLayout = popLayout;
    this.popviewDissBtn = popviewDissBtn;
    this.shareBtn = shareBtn;
    this.travelVoucherMainView = travelVoucherMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJoinedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so addView is never reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJoinedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the root itself, and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.pop_joined_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJoinedLayoutBinding bind(@NonNull View rootView) {
    // Finds each required child in order; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.counts_view;
      TextView countsView = ViewBindings.findChildViewById(rootView, id);
      if (countsView == null) {
        break missingId;
      }

      id = R.id.csv;
      // CountDownView is the app's own widget class. A view with id csv of another type fails with
      // ClassCastException at this assignment.
      CountDownView csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView popviewDissBtn = ViewBindings.findChildViewById(rootView, id);
      if (popviewDissBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.travel_voucher_main_view;
      LinearLayout travelVoucherMainView = ViewBindings.findChildViewById(rootView, id);
      if (travelVoucherMainView == null) {
        break missingId;
      }

      // All six children are non-null here. popLayout and travelVoucherMainView are both
      // LinearLayouts, so their positions matter even though swapping them would compile.
      return new PopJoinedLayoutBinding((LinearLayout) rootView, countsView, csv, popLayout,
          popviewDissBtn, shareBtn, travelVoucherMainView);
    }
    // For example, a layout that has the four earlier ids but lacks share_btn fails with a message
    // ending in id/share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
