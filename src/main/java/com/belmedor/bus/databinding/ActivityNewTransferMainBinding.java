/*
 * Gives typed access to the activity_new_transfer_main layout, whose 23 required views are all
 * resolved once in bind. The inflate overloads create the view tree and pass it to bind. bind
 * checks each id in a fixed order and either builds the binding through the private constructor or
 * throws for the first absent view. Callers afterwards read the public final fields directly and
 * obtain the root from getRoot.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyListView;

public final class ActivityNewTransferMainBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it typed as LinearLayout, covering the
   * View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * The only CheckBox among the bound views; its type must match the widget in the XML, otherwise
   * the lookup in bind fails with a cast error rather than a missing-view error.
   */
  @NonNull
  public final CheckBox cbSubway;

  @NonNull
  public final TextView clearHistoryBtn;

  @NonNull
  public final LinearLayout companyAddressLeftView;

  @NonNull
  public final TextView companyAddressView;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final LinearLayout historyMainView;

  @NonNull
  public final LinearLayout homeAddressLeftView;

  @NonNull
  public final TextView homeAddressView;

  @NonNull
  public final ImageView imageHomeIcon;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout llSearchList;

  @NonNull
  public final LinearLayout llUsedLocationAndSearchHistory;

  @NonNull
  public final RecyclerView rvSearchList;

  /**
   * Typed as the project's MyListView, so the XML element under search_history_listView must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyListView searchHistoryListView;

  @NonNull
  public final TextView selectOrUpdateCompanyAddressBtn;

  @NonNull
  public final TextView selectOrUpdateHomeAddressBtn;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout transferAddressLayout;

  @NonNull
  public final TextView tvDepartureTime;

  /**
   * Takes 24 views in field order. Many share a type, such as eleven TextViews, so swapping two of
   * them in the call from bind would compile but wire each field to the other's view.
   */
  private ActivityNewTransferMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull CheckBox cbSubway, @NonNull TextView clearHistoryBtn,
      @NonNull LinearLayout companyAddressLeftView, @NonNull TextView companyAddressView,
      @NonNull TextView endPoiView, @NonNull LinearLayout historyMainView,
      @NonNull LinearLayout homeAddressLeftView, @NonNull TextView homeAddressView,
      @NonNull ImageView imageHomeIcon, @NonNull LinearLayout leftView,
      @NonNull LinearLayout llSearchList, @NonNull LinearLayout llUsedLocationAndSearchHistory,
      @NonNull RecyclerView rvSearchList, @NonNull MyListView searchHistoryListView,
      @NonNull TextView selectOrUpdateCompanyAddressBtn,
      @NonNull TextView selectOrUpdateHomeAddressBtn, @NonNull TextView startPoiView,
      @NonNull ImageView switchBtn, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView titleView, @NonNull LinearLayout transferAddressLayout,
      @NonNull TextView tvDepartureTime) {
    this.rootView = rootView;
    this.backView = backView;
    this.cbSubway = cbSubway;
    this.clearHistoryBtn = clearHistoryBtn;
    this.companyAddressLeftView = companyAddressLeftView;
    this.companyAddressView = companyAddressView;
    this.endPoiView = endPoiView;
    this.historyMainView = historyMainView;
    this.homeAddressLeftView = homeAddressLeftView;
    this.homeAddressView = homeAddressView;
    this.imageHomeIcon = imageHomeIcon;
    this.leftView = leftView;
    this.llSearchList = llSearchList;
    this.llUsedLocationAndSearchHistory = llUsedLocationAndSearchHistory;
    this.rvSearchList = rvSearchList;
    this.searchHistoryListView = searchHistoryListView;
    this.selectOrUpdateCompanyAddressBtn = selectOrUpdateCompanyAddressBtn;
    this.selectOrUpdateHomeAddressBtn = selectOrUpdateHomeAddressBtn;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
    this.transferAddressLayout = transferAddressLayout;
    this.tvDepartureTime = tvDepartureTime;
  }

  /**
   * Returns the root view unchanged; it is the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching; the returned binding's root
   * then has no parent.
   */
  @NonNull
  public static ActivityNewTransferMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build the root's LayoutParams; attaching happens
    // separately below so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_new_transfer_main, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTransferMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The block runs 23 lookups in order; a layout missing several ids reports only the first of
    // them, so each absent view has to be restored before the next one shows up.
    missingId: {
      // id always holds the resource being looked up, so when a break happens the code below can
      // still name it.
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cb_subway;
      // findChildViewById is generic and takes its type from this assignment; a view of another
      // class under cb_subway throws ClassCastException here instead of returning null.
      CheckBox cbSubway = ViewBindings.findChildViewById(rootView, id);
      if (cbSubway == null) {
        break missingId;
      }

      id = R.id.clear_history_btn;
      TextView clearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.company_address_left_view;
      LinearLayout companyAddressLeftView = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressLeftView == null) {
        break missingId;
      }

      id = R.id.company_address_view;
      TextView companyAddressView = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressView == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.history_main_view;
      LinearLayout historyMainView = ViewBindings.findChildViewById(rootView, id);
      if (historyMainView == null) {
        break missingId;
      }

      id = R.id.home_address_left_view;
      LinearLayout homeAddressLeftView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressLeftView == null) {
        break missingId;
      }

      id = R.id.home_address_view;
      TextView homeAddressView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressView == null) {
        break missingId;
      }

      id = R.id.image_home_icon;
      ImageView imageHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeIcon == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.ll_search_list;
      LinearLayout llSearchList = ViewBindings.findChildViewById(rootView, id);
      if (llSearchList == null) {
        break missingId;
      }

      id = R.id.ll_used_location_and_search_history;
      LinearLayout llUsedLocationAndSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llUsedLocationAndSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      // The field name follows the resource name in camel case, so search_history_listView becomes
      // searchHistoryListView; renaming the id in XML changes both the constant and the field.
      id = R.id.search_history_listView;
      MyListView searchHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryListView == null) {
        break missingId;
      }

      id = R.id.select_or_update_company_address_btn;
      TextView selectOrUpdateCompanyAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectOrUpdateCompanyAddressBtn == null) {
        break missingId;
      }

      id = R.id.select_or_update_home_address_btn;
      TextView selectOrUpdateHomeAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectOrUpdateHomeAddressBtn == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Here title_main_layout is a plain LinearLayout found directly, not an included layout with
      // its own nested binding.
      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.transfer_address_layout;
      LinearLayout transferAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferAddressLayout == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails at this
      // point with a ClassCastException even when every child was found.
      return new ActivityNewTransferMainBinding((LinearLayout) rootView, backView, cbSubway,
          clearHistoryBtn, companyAddressLeftView, companyAddressView, endPoiView, historyMainView,
          homeAddressLeftView, homeAddressView, imageHomeIcon, leftView, llSearchList,
          llUsedLocationAndSearchHistory, rvSearchList, searchHistoryListView,
          selectOrUpdateCompanyAddressBtn, selectOrUpdateHomeAddressBtn, startPoiView, switchBtn,
          titleMainLayout, titleView, transferAddressLayout, tvDepartureTime);
    }
    // Reached only by a break, when id names the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
