/*
 * Binds the carpool return-ticket layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id and passes them all to the private constructor. The view under
 * main_title_layout is wrapped in its own ActivityTitleLayoutBinding. Because bind is the only way
 * to reach the constructor and it throws at the first absent view, every instance holds the root
 * and all ten children.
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

import com.haibin.calendarview.CalendarView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;

public final class ActivityCarpoolOrderReturnTicketLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by getRoot. bind casts the supplied view to
   * LinearLayout, so only a tree whose root is a LinearLayout can produce this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final LinearLayout reasonLayout;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final MyListView returnListView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final LinearLayout sureBtnLayout;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final TextView montyText;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final TextView orderPayMoneyText;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final TextView orderReturnPriceText;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final TextView orderReturnTicketNumText;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final TextView orderServiceAmountPriceText;

  /**
   * It only stores references and checks nothing itself; the null checks in bind are what make the
   * NonNull annotations hold.
   */
  private ActivityCarpoolOrderReturnTicketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull LinearLayout reasonLayout, @NonNull MyListView returnListView,
      @NonNull LinearLayout sureBtnLayout, @NonNull TextView montyText,
      @NonNull TextView orderPayMoneyText, @NonNull TextView orderReturnPriceText,
      @NonNull TextView orderReturnTicketNumText, @NonNull TextView orderServiceAmountPriceText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.titleLayout = titleLayout;
    this.reasonLayout = reasonLayout;
    this.returnListView = returnListView;
    this.sureBtnLayout = sureBtnLayout;
    this.montyText = montyText;
    this.orderPayMoneyText = orderPayMoneyText;
    this.orderReturnPriceText = orderReturnPriceText;
    this.orderReturnTicketNumText = orderReturnTicketNumText;
    this.orderServiceAmountPriceText = orderServiceAmountPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached, and with no parent the inflater has nothing to resolve the
   * root's layout parameters against.
   */
  @NonNull
  public static ActivityCarpoolOrderReturnTicketLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced for addView. If
   * attachToParent is false, a given parent only shapes the root's layout parameters.
   */
  @NonNull
  public static ActivityCarpoolOrderReturnTicketLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // and that root is what bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_carpool_order_return_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. Lookups run in a fixed order, so when
   * several views are absent, only the first in that order is named.
   */
  @NonNull
  public static ActivityCarpoolOrderReturnTicketLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id still names the view that was
      // not found. For example, if reason_layout is absent, calendarView and the title were
      // already found, and id equals R.id.reason_layout when control leaves the block.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The title is found as a plain View and then wrapped, so its children are reached through
      // titleLayout rather than as fields here.
      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.return_listview;
      MyListView returnListView = ViewBindings.findChildViewById(rootView, id);
      if (returnListView == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      id = R.id.tv_monty;
      TextView montyText = ViewBindings.findChildViewById(rootView, id);
      if (montyText == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_money;
      TextView orderPayMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (orderPayMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_order_return_price;
      TextView orderReturnPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnPriceText == null) {
        break missingId;
      }

      id = R.id.tv_order_return_ticket_num;
      TextView orderReturnTicketNumText = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnTicketNumText == null) {
        break missingId;
      }

      id = R.id.tv_order_serviceamount_price;
      TextView orderServiceAmountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceAmountPriceText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityCarpoolOrderReturnTicketLayoutBinding((LinearLayout) rootView, calendarView,
          binding_titleLayout, reasonLayout, returnListView, sureBtnLayout, montyText,
          orderPayMoneyText, orderReturnPriceText, orderReturnTicketNumText,
          orderServiceAmountPriceText);
    }
    // Turns the numeric id into its full package:type/entry name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
