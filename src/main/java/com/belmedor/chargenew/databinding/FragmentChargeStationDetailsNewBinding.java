/*
 * Binds the station details layout, a LinearLayout root with a price checkbox, a price list and
 * three text views, to typed fields. inflate builds the tree from its layout resource and calls
 * bind. bind either returns a binding holding all five children or throws NullPointerException
 * naming the first one absent.
 */
package com.belmedor.chargenew.databinding;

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

import com.belmedor.chargenew.R;
import com.belmedor.library.util.widget.MyListView;

public final class FragmentChargeStationDetailsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox cbPrice;

  @NonNull
  public final MyListView chargePriceList;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvServerTel;

  /**
   * Reached only from bind, after each of the five views was found non-null.
   */
  private FragmentChargeStationDetailsNewBinding(@NonNull LinearLayout root,
      @NonNull CheckBox cbPrice, @NonNull MyListView chargePriceList,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvPayType, @NonNull TextView tvServerTel) {
    this.root = root;
    this.cbPrice = cbPrice;
    this.chargePriceList = chargePriceList;
    this.tvBusinessTime = tvBusinessTime;
    this.tvPayType = tvPayType;
    this.tvServerTel = tvServerTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChargeStationDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the new root is returned detached for the caller to add. With true,
   * parent is required, and a null parent fails at addView.
   */
  @NonNull
  public static FragmentChargeStationDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the layout root, not parent, so bind
    // searches from the right node.
    View root = inflater.inflate(R.layout.fragment_charge_station_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order cb_price, charge_price_list, tv_business_time, tv_pay_type,
   * tv_server_tel, so only the earliest absent id is reported even when several are missing.
   */
  @NonNull
  public static FragmentChargeStationDetailsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_pay_type and tv_server_tel are both absent, the first three checks pass and
    // the fourth breaks with id set to R.id.tv_pay_type. tv_server_tel is never looked up.
    missingId: {
      id = R.id.cb_price;
      CheckBox cbPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbPrice == null) {
        break missingId;
      }

      id = R.id.charge_price_list;
      MyListView chargePriceList = ViewBindings.findChildViewById(rootView, id);
      if (chargePriceList == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_server_tel;
      TextView tvServerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTel == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a non-LinearLayout root that passes every lookup
      // still fails here with ClassCastException.
      return new FragmentChargeStationDetailsNewBinding((LinearLayout) rootView, cbPrice,
          chargePriceList, tvBusinessTime, tvPayType, tvServerTel);
    }
    // Only reachable through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
