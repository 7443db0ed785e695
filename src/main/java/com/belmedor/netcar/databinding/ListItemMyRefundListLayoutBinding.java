/*
 * Binds the list_item_my_refund_list_layout row. Its twelve TextView children mostly come in label
 * and value pairs for the paid amount, refund amount, a second amount, status and ticket count,
 * plus two ticket time views. inflate creates the view tree and passes it to bind. bind resolves
 * each child in a fixed order and passes all twelve to the private constructor. Each field is
 * final, so a binding is tied to the one root it was built from. A missing child stops binding at
 * the first absent id and raises an exception naming that id.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class ListItemMyRefundListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payAmountKeyView;

  @NonNull
  public final TextView payAmountValueView;

  @NonNull
  public final TextView refundAmountKeyView;

  @NonNull
  public final TextView refundAmountValueView;

  @NonNull
  public final TextView serviceFeeAmountKeyView;

  /**
   * The two serviceFeeAmount fields are bound to the ids shouxufei_amount_key_view and
   * shouxufei_amount_value_view, not to ids spelled like the field names. Renaming either id in
   * the layout breaks the lookup in bind.
   */
  @NonNull
  public final TextView serviceFeeAmountValueView;

  @NonNull
  public final TextView statusKeyView;

  @NonNull
  public final TextView statusValueView;

  @NonNull
  public final TextView ticketCountsKeyView;

  /**
   * ticketCountsTime and ticketCountsTimeView are two separate views, found under
   * ticket_counts_time and ticket_counts_time_view. bind requires both.
   */
  @NonNull
  public final TextView ticketCountsTime;

  @NonNull
  public final TextView ticketCountsTimeView;

  @NonNull
  public final TextView ticketCountsValueView;

  private ListItemMyRefundListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payAmountKeyView, @NonNull TextView payAmountValueView,
      @NonNull TextView refundAmountKeyView, @NonNull TextView refundAmountValueView,
      @NonNull TextView serviceFeeAmountKeyView, @NonNull TextView serviceFeeAmountValueView,
      @NonNull TextView statusKeyView, @NonNull TextView statusValueView,
      @NonNull TextView ticketCountsKeyView, @NonNull TextView ticketCountsTime,
      @NonNull TextView ticketCountsTimeView, @NonNull TextView ticketCountsValueView) {
    this.rootView = rootView;
    this.payAmountKeyView = payAmountKeyView;
    this.payAmountValueView = payAmountValueView;
    this.refundAmountKeyView = refundAmountKeyView;
    this.refundAmountValueView = refundAmountValueView;
    this.serviceFeeAmountKeyView = serviceFeeAmountKeyView;
    this.serviceFeeAmountValueView = serviceFeeAmountValueView;
    this.statusKeyView = statusKeyView;
    this.statusValueView = statusValueView;
    this.ticketCountsKeyView = ticketCountsKeyView;
    this.ticketCountsTime = ticketCountsTime;
    this.ticketCountsTimeView = ticketCountsTimeView;
    this.ticketCountsValueView = ticketCountsValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyRefundListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached row without parent layout params. The caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyRefundListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that root is the row itself. With true, inflate would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.list_item_my_refund_list_layout, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyRefundListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null and breaks out, id
    // names exactly that view. Reaching the return means all twelve were found.
    missingId: {
      id = R.id.pay_amount_key_view;
      TextView payAmountKeyView = ViewBindings.findChildViewById(rootView, id);
      if (payAmountKeyView == null) {
        break missingId;
      }

      id = R.id.pay_amount_value_view;
      TextView payAmountValueView = ViewBindings.findChildViewById(rootView, id);
      if (payAmountValueView == null) {
        break missingId;
      }

      id = R.id.refund_amount_key_view;
      TextView refundAmountKeyView = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountKeyView == null) {
        break missingId;
      }

      id = R.id.refund_amount_value_view;
      TextView refundAmountValueView = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountValueView == null) {
        break missingId;
      }

      // The id prefix here differs from the field name. Keep this id in step with the layout, not
      // with the field.
      id = R.id.shouxufei_amount_key_view;
      TextView serviceFeeAmountKeyView = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeAmountKeyView == null) {
        break missingId;
      }

      id = R.id.shouxufei_amount_value_view;
      TextView serviceFeeAmountValueView = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeAmountValueView == null) {
        break missingId;
      }

      id = R.id.status_key_view;
      TextView statusKeyView = ViewBindings.findChildViewById(rootView, id);
      if (statusKeyView == null) {
        break missingId;
      }

      id = R.id.status_value_view;
      TextView statusValueView = ViewBindings.findChildViewById(rootView, id);
      if (statusValueView == null) {
        break missingId;
      }

      id = R.id.ticket_counts_key_view;
      TextView ticketCountsKeyView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountsKeyView == null) {
        break missingId;
      }

      id = R.id.ticket_counts_time;
      TextView ticketCountsTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountsTime == null) {
        break missingId;
      }

      id = R.id.ticket_counts_time_view;
      TextView ticketCountsTimeView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountsTimeView == null) {
        break missingId;
      }

      id = R.id.ticket_counts_value_view;
      TextView ticketCountsValueView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountsValueView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Otherwise it throws
      // ClassCastException after all twelve lookups have succeeded.
      return new ListItemMyRefundListLayoutBinding((LinearLayout) rootView, payAmountKeyView,
          payAmountValueView, refundAmountKeyView, refundAmountValueView, serviceFeeAmountKeyView,
          serviceFeeAmountValueView, statusKeyView, statusValueView, ticketCountsKeyView,
          ticketCountsTime, ticketCountsTimeView, ticketCountsValueView);
    }
    // For example, if the first eight lookups succeed and ticket_counts_key_view is absent, id
    // holds R.id.ticket_counts_key_view and the message carries its resource name. The last three
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
