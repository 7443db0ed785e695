/*
 * Binds the views of the fragment_bus_layout resource to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up nine child ids in a fixed order, then either creates the object through the
 * private constructor or throws. Because of this, every instance holds non-null references. The
 * error_layout child is not kept as a raw view; it is wrapped in its own
 * ActivityErrorLayoutBinding. getRoot returns the LinearLayout the tree was bound from.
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

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

public final class FragmentBusLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts it to LinearLayout, so a layout whose root element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included error layout's own children are
   * reached through this object.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final PullToRefreshScrollView pullToRefreshScrollView;

  @NonNull
  public final TextView keywordView;

  @NonNull
  public final MyListView peripheralLineListView;

  @NonNull
  public final LinearLayout nearLineLayour;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView tvAllBusLines;

  @NonNull
  public final TextView tvBusTransfer;

  @NonNull
  public final TextView tvWaitAttention;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after every argument
   * has been checked for null.
   */
  private FragmentBusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull PullToRefreshScrollView pullToRefreshScrollView, @NonNull TextView keywordView,
      @NonNull MyListView peripheralLineListView, @NonNull LinearLayout nearLineLayour,
      @NonNull LinearLayout titleMainLayout, @NonNull TextView tvAllBusLines,
      @NonNull TextView tvBusTransfer, @NonNull TextView tvWaitAttention) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.pullToRefreshScrollView = pullToRefreshScrollView;
    this.keywordView = keywordView;
    this.peripheralLineListView = peripheralLineListView;
    this.nearLineLayour = nearLineLayour;
    this.titleMainLayout = titleMainLayout;
    this.tvAllBusLines = tvAllBusLines;
    this.tvBusTransfer = tvBusTransfer;
    this.tvWaitAttention = tvWaitAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout parameters against,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater create layout
    // parameters for the root, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_bus_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so such a call needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first view found
    // missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below. The checks run in the listed order, and once one view is missing no later id is
    // looked up.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The wrapping happens right after the lookup and before any other id is checked, so this
      // nested bind runs even if a later view turns out to be missing.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.frament_bus_scrollview;
      PullToRefreshScrollView pullToRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshScrollView == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      TextView keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.lv_peripheral_line;
      MyListView peripheralLineListView = ViewBindings.findChildViewById(rootView, id);
      if (peripheralLineListView == null) {
        break missingId;
      }

      id = R.id.near_line_layour;
      LinearLayout nearLineLayour = ViewBindings.findChildViewById(rootView, id);
      if (nearLineLayour == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_bus_lines;
      TextView tvAllBusLines = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBusLines == null) {
        break missingId;
      }

      id = R.id.tv_bus_transfer;
      TextView tvBusTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTransfer == null) {
        break missingId;
      }

      id = R.id.tv_wait_attention;
      TextView tvWaitAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitAttention == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentBusLayoutBinding((LinearLayout) rootView, binding_errorLayout,
          pullToRefreshScrollView, keywordView, peripheralLineListView, nearLineLayour,
          titleMainLayout, tvAllBusLines, tvBusTransfer, tvWaitAttention);
    }
    // Turns the numeric id into its full package:type/entry name. For example, if keyword_view was
    // absent, id still equals R.id.keyword_view here, and the message ends in id/keyword_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
