/*
 * Binds the wallet layout and holds typed references to four required child views and a nested
 * title-bar binding. The views are a margin container, balance and margin text views, and a plain
 * view. inflate inflates the layout, adds it to a parent only when asked, and passes the root to
 * bind. bind finds each child by id in a fixed order, then builds the immutable binding or throws,
 * naming the first missing id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout marginLayout;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvMyMargin;

  /**
   * Typed as plain View, so any element with the view_margin id satisfies the lookup and callers
   * get only View methods.
   */
  @NonNull
  public final View viewMargin;

  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout marginLayout,
      @NonNull TextView tvMyBalance, @NonNull TextView tvMyMargin, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.marginLayout = marginLayout;
    this.tvMyBalance = tvMyBalance;
    this.tvMyMargin = tvMyMargin;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added by hand and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The title bar is looked up first, so a missing title view, or a failure inside its nested
    // bind, is reported before any of the margin or balance views. Past that point, each failed
    // lookup breaks with id still holding the id just tried, such as R.id.tv_my_margin when only
    // that text view is absent.
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.margin_layout;
      LinearLayout marginLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_margin;
      TextView tvMyMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMargin == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast requires a LinearLayout root.
      return new ActivityWalletBinding((LinearLayout) rootView, binding_mainTitleLayout,
          marginLayout, tvMyBalance, tvMyMargin, viewMargin);
    }
    // Reached only through a break. The resource name makes the exception identify the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
