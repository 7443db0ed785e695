/*
 * Binds the transaction record screen, which has two included layouts, one for the title bar and
 * one for the error state, plus a pull-to-refresh list, a checkbox, a container and three text
 * views. inflate produces the activity_transaction_record tree and delegates to bind. bind
 * resolves each required view and wraps each include in its own binding before constructing the
 * object. A missing view ends binding with an exception that names it.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTransactionRecord;

  /**
   * A second nested binding, over the error include; like the title binding, it is built from the
   * include's root view.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Typed as the library's list view class, so a view of another class under this id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  @NonNull
  public final LinearLayout transactionRecordLayout;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTime;

  private ActivityTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbTransactionRecord, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshListView pullRefreshListView,
      @NonNull LinearLayout transactionRecordLayout, @NonNull TextView tvIn, @NonNull TextView tvOut,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbTransactionRecord = cbTransactionRecord;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListView = pullRefreshListView;
    this.transactionRecordLayout = transactionRecordLayout;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the root carries no container layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater returns the layout root itself, not
    // parent.
    View root = inflater.inflate(R.layout.activity_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order, with both includes resolved before the list and the text
   * views. It throws NullPointerException naming the first absent id, and it needs a LinearLayout
   * root.
   */
  @NonNull
  public static ActivityTransactionRecordBinding bind(@NonNull View rootView) {
    // id names the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_transaction_record;
      CheckBox cbTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbTransactionRecord == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wrapped right after its root view is confirmed; later lookups still search from rootView,
      // not from inside this include.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Same pattern as the error include: confirm the view exists, then wrap it.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      id = R.id.transaction_record_layout;
      LinearLayout transactionRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordLayout == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only runs when every lookup passed, which gives the non-null guarantee on every field.
      return new ActivityTransactionRecordBinding((LinearLayout) rootView, cbTransactionRecord,
          binding_errorLayout, binding_mainTitleLayout, pullRefreshListView, transactionRecordLayout,
          tvIn, tvOut, tvTime);
    }
    // Reports only the first failure. If error_layout and tv_time were both missing, the message
    // names error_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
