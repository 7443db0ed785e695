/*
 * Binds the transfer search screen: a LinearLayout root with back and swap controls, start and end
 * point texts, a departure time text, a subway checkbox, home and company address rows with their
 * select-or-update buttons, and a search history section with a list and a clear button. Both
 * inflate overloads build the tree and pass it to bind, which resolves eighteen child views in
 * alphabetical order of their ids and stores them in public final fields. One missing id aborts
 * the whole bind with an exception naming it, so callers never get a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyListView;

public final class ActivityTransferMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a layout with another root
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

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
  public final LinearLayout leftView;

  /**
   * Uses the MyListView widget type; the id it is looked up by is search_history_listView, and the
   * capital V must match exactly.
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
  public final TextView tvDepartureTime;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityTransferMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull CheckBox cbSubway, @NonNull TextView clearHistoryBtn,
      @NonNull LinearLayout companyAddressLeftView, @NonNull TextView companyAddressView,
      @NonNull TextView endPoiView, @NonNull LinearLayout historyMainView,
      @NonNull LinearLayout homeAddressLeftView, @NonNull TextView homeAddressView,
      @NonNull LinearLayout leftView, @NonNull MyListView searchHistoryListView,
      @NonNull TextView selectOrUpdateCompanyAddressBtn,
      @NonNull TextView selectOrUpdateHomeAddressBtn, @NonNull TextView startPoiView,
      @NonNull ImageView switchBtn, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView titleView, @NonNull TextView tvDepartureTime) {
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
    this.leftView = leftView;
    this.searchHistoryListView = searchHistoryListView;
    this.selectOrUpdateCompanyAddressBtn = selectOrUpdateCompanyAddressBtn;
    this.selectOrUpdateHomeAddressBtn = selectOrUpdateHomeAddressBtn;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.titleMainLayout = titleMainLayout;
    this.titleView = titleView;
    this.tvDepartureTime = tvDepartureTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when the result goes into one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and a non-null parent only contributes layout params.
    // The explicit addView below means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the view that was missing.
    // For example, if back_view through end_poi_view are found but history_main_view is not, the
    // exception names history_main_view and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cb_subway;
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

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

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

      // Last lookup; once it succeeds every id has been found, and the block returns instead of
      // falling through to the exception.
      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here matches the lookup order,
      // so a new view needs a field, a constructor parameter, a lookup and an argument in matching
      // positions.
      return new ActivityTransferMainBinding((LinearLayout) rootView, backView, cbSubway,
          clearHistoryBtn, companyAddressLeftView, companyAddressView, endPoiView,
          historyMainView, homeAddressLeftView, homeAddressView, leftView, searchHistoryListView,
          selectOrUpdateCompanyAddressBtn, selectOrUpdateHomeAddressBtn, startPoiView, switchBtn,
          titleMainLayout, titleView, tvDepartureTime);
    }
    // Only reached through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
