/*
 * Wraps the charge list layout and gives typed access to its views: a LinearLayout root holding a
 * map, a keyword field, several image buttons, and a radio group with four station-list buttons.
 * Both inflate methods build the view tree from the layout resource and pass it to bind. bind
 * finds every required child by id and either returns a fully populated binding or throws an error
 * naming the first id it could not find. Callers read the public final fields directly and use
 * getRoot as the view to display. Beyond these references, each set once, the instance holds no
 * state.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belmedor.base.widget.RadioButtonRight;
import com.belmedor.chargenew.R;

public final class FragmentChargeListNewBinding implements ViewBinding {
  /**
   * Private, so it is read only through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView chargeBtn;

  @NonNull
  public final ImageView idChargeList;

  @NonNull
  public final EditText keywordView;

  @NonNull
  public final ImageView locationBtn;

  /**
   * The binding only stores the map view and calls nothing on it, so anything the map needs must
   * come from the code that owns this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final RadioButtonRight stationListRb1;

  @NonNull
  public final RadioButtonRight stationListRb2;

  @NonNull
  public final RadioButtonRight stationListRb3;

  @NonNull
  public final RadioButtonRight stationListRb4;

  @NonNull
  public final RadioGroup stationListRg;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final ImageView tvCityName;

  /**
   * Private, so instances come only from bind, and bind calls this only after every argument was
   * found non-null.
   */
  private FragmentChargeListNewBinding(@NonNull LinearLayout root, @NonNull ImageView chargeBtn,
      @NonNull ImageView idChargeList, @NonNull EditText keywordView,
      @NonNull ImageView locationBtn, @NonNull MapView map, @NonNull ImageView refreshBtn,
      @NonNull RadioButtonRight stationListRb1, @NonNull RadioButtonRight stationListRb2,
      @NonNull RadioButtonRight stationListRb3, @NonNull RadioButtonRight stationListRb4,
      @NonNull RadioGroup stationListRg, @NonNull LinearLayout titleMainLayout,
      @NonNull ImageView tvCityName) {
    this.root = root;
    this.chargeBtn = chargeBtn;
    this.idChargeList = idChargeList;
    this.keywordView = keywordView;
    this.locationBtn = locationBtn;
    this.map = map;
    this.refreshBtn = refreshBtn;
    this.stationListRb1 = stationListRb1;
    this.stationListRb2 = stationListRb2;
    this.stationListRb3 = stationListRb3;
    this.stationListRb4 = stationListRb4;
    this.stationListRg = stationListRg;
    this.titleMainLayout = titleMainLayout;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes from the XML are not applied as params.
   */
  @NonNull
  public static FragmentChargeListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root, and attaching is handled
   * separately below. If attachToParent is true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static FragmentChargeListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than parent,
    // which is the node bind has to search from.
    View root = inflater.inflate(R.layout.fragment_charge_list_new, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing id, the inflated
    // tree is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen child views in the order below. Only when all are present does it cast
   * rootView to LinearLayout and build the binding. A view with a matching id but a different
   * class fails at its assignment with ClassCastException instead of being skipped.
   */
  @NonNull
  public static FragmentChargeListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so after a break it names the view that was
    // missing. For example, if charge_btn and id_charge_list are present but keyword_view is
    // absent, the block is left at the third check with id equal to R.id.keyword_view.
    missingId: {
      id = R.id.charge_btn;
      ImageView chargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.id_charge_list;
      ImageView idChargeList = ViewBindings.findChildViewById(rootView, id);
      if (idChargeList == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      EditText keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.location_btn;
      ImageView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // These five lookups use the shation_list ids and fill the stationList fields, so the layout
      // must declare exactly these ids.
      id = R.id.shation_list_rb1;
      RadioButtonRight stationListRb1 = ViewBindings.findChildViewById(rootView, id);
      if (stationListRb1 == null) {
        break missingId;
      }

      id = R.id.shation_list_rb2;
      RadioButtonRight stationListRb2 = ViewBindings.findChildViewById(rootView, id);
      if (stationListRb2 == null) {
        break missingId;
      }

      id = R.id.shation_list_rb3;
      RadioButtonRight stationListRb3 = ViewBindings.findChildViewById(rootView, id);
      if (stationListRb3 == null) {
        break missingId;
      }

      id = R.id.shation_list_rb4;
      RadioButtonRight stationListRb4 = ViewBindings.findChildViewById(rootView, id);
      if (stationListRb4 == null) {
        break missingId;
      }

      id = R.id.shation_list_rg;
      RadioGroup stationListRg = ViewBindings.findChildViewById(rootView, id);
      if (stationListRg == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      ImageView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The cast runs last, after every lookup succeeded, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new FragmentChargeListNewBinding((LinearLayout) rootView, chargeBtn, idChargeList,
          keywordView, locationBtn, map, refreshBtn, stationListRb1, stationListRb2,
          stationListRb3, stationListRb4, stationListRg, titleMainLayout, tvCityName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. This
    // line is reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
