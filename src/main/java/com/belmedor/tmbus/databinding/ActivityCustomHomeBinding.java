/*
 * Binds the activity_custom_home layout to typed fields: two included layouts (error and title),
 * each wrapped in its own binding object, plus a PullToRefreshScrollView, a MyListView, a
 * LinearLayout and three TextViews. inflate creates the tree and always passes it to bind; bind
 * can also be called on a tree built elsewhere. bind checks eight ids in a fixed order and wraps
 * each included view as soon as it is found. It returns a new binding only when all eight are
 * present; otherwise it throws, naming the first missing id.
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

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityCustomHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included error layout, not the raw view; its own fields give access to that
   * layout's children.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  /**
   * The view under frament_bus_scrollview must be a PullToRefreshScrollView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshScrollView framentBusScrollview;

  @NonNull
  public final MyListView lvPeripheralLine;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout nearLineLayour;

  @NonNull
  public final TextView tvAllBusLines;

  @NonNull
  public final TextView tvBusTransfer;

  @NonNull
  public final TextView tvWaitAttention;

  private ActivityCustomHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull PullToRefreshScrollView framentBusScrollview, @NonNull MyListView lvPeripheralLine,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull LinearLayout nearLineLayour,
      @NonNull TextView tvAllBusLines, @NonNull TextView tvBusTransfer,
      @NonNull TextView tvWaitAttention) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.framentBusScrollview = framentBusScrollview;
    this.lvPeripheralLine = lvPeripheralLine;
    this.mainTitleLayout = mainTitleLayout;
    this.nearLineLayour = nearLineLayour;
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
  public static ActivityCustomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_custom_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Any failed lookup breaks out of this block to the throw below; full success returns from
    // inside it.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error layout is wrapped right after its view is found, so this binding is built before
      // main_title_layout is even looked up.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.frament_bus_scrollview;
      PullToRefreshScrollView framentBusScrollview = ViewBindings.findChildViewById(rootView, id);
      if (framentBusScrollview == null) {
        break missingId;
      }

      id = R.id.lv_peripheral_line;
      // The lookup's result is assigned to MyListView, so a plain ListView under
      // lv_peripheral_line would fail here with ClassCastException instead of the missing-view
      // exception.
      MyListView lvPeripheralLine = ViewBindings.findChildViewById(rootView, id);
      if (lvPeripheralLine == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The second included layout, wrapped at once like the error layout; both nested bindings
      // exist before the remaining four views are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.near_line_layour;
      LinearLayout nearLineLayour = ViewBindings.findChildViewById(rootView, id);
      if (nearLineLayour == null) {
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

      // Reached only after all eight lookups succeed. The cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityCustomHomeBinding((LinearLayout) rootView, binding_errorLayout,
          framentBusScrollview, lvPeripheralLine, binding_mainTitleLayout, nearLineLayour,
          tvAllBusLines, tvBusTransfer, tvWaitAttention);
    }
    // For example, if only tv_bus_transfer is absent, the six checks before it pass, id ends as
    // R.id.tv_bus_transfer, the message names that id, and tv_wait_attention is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
