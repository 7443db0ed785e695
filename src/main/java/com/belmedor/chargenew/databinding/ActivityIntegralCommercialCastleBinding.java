/*
 * Holds direct references to the views of the activity_integral_commercial_castle layout: a list,
 * a nested title bar binding and a text view. Both inflate overloads build the tree and pass it to
 * bind, which can also take a tree inflated elsewhere; every required child is resolved once, up
 * front, or an exception names the first missing id.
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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityIntegralCommercialCastleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout only after all children are
   * found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView integralListview;

  /**
   * A binding built from the child with id main_title_layout, not that view itself, so the title
   * bar's own children are reachable through it.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvIntegral;

  private ActivityIntegralCommercialCastleBinding(@NonNull LinearLayout rootView,
      @NonNull ListView integralListview, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.integralListview = integralListview;
    this.mainTitleLayout = mainTitleLayout;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralCommercialCastleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralCommercialCastleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout parameters from it while
    // still returning the new root; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_integral_commercial_castle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralCommercialCastleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.integral_listview;
      ListView integralListview = ViewBindings.findChildViewById(rootView, id);
      if (integralListview == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      return new ActivityIntegralCommercialCastleBinding((LinearLayout) rootView, integralListview,
          binding_mainTitleLayout, tvIntegral);
    }
    // id still holds the failed lookup: with integral_listview found but tv_integral absent, the
    // message carries the full resource name ending in id/tv_integral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
