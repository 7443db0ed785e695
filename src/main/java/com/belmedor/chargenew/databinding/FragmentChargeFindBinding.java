/*
 * Binds fragment_charge_find: a LinearLayout root holding a ListView, a RadioGroup, two
 * RadioButtons and an included error layout wrapped in its own ActivityErrorLayoutBinding. inflate
 * creates the tree and passes it to bind, which resolves the five children in a fixed order and
 * only then calls the private constructor. The nested error binding is built last, after every
 * plain view lookup has succeeded.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.chargenew.R;

public final class FragmentChargeFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView advisoryListview;

  /**
   * chargeFindActivity and chargeFindAdvisory are stored apart from chargeFindRg. bind does not
   * check that the two buttons sit inside that group.
   */
  @NonNull
  public final RadioButton chargeFindActivity;

  @NonNull
  public final RadioButton chargeFindAdvisory;

  @NonNull
  public final RadioGroup chargeFindRg;

  /**
   * Holds the nested binding for the included layout, not the included root view itself.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  private FragmentChargeFindBinding(@NonNull LinearLayout rootView,
      @NonNull ListView advisoryListview, @NonNull RadioButton chargeFindActivity,
      @NonNull RadioButton chargeFindAdvisory, @NonNull RadioGroup chargeFindRg,
      @NonNull ActivityErrorLayoutBinding errorLayout) {
    this.rootView = rootView;
    this.advisoryListview = advisoryListview;
    this.chargeFindActivity = chargeFindActivity;
    this.chargeFindAdvisory = chargeFindAdvisory;
    this.chargeFindRg = chargeFindRg;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so parent supplies layout
    // params and the root is what comes back. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_charge_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeFindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.advisory_listview;
      ListView advisoryListview = ViewBindings.findChildViewById(rootView, id);
      if (advisoryListview == null) {
        break missingId;
      }

      id = R.id.charge_find_activity;
      // The buttons are looked up before their group. If a layout lacks both a button and the
      // group, the error names the button.
      RadioButton chargeFindActivity = ViewBindings.findChildViewById(rootView, id);
      if (chargeFindActivity == null) {
        break missingId;
      }

      id = R.id.charge_find_advisory;
      RadioButton chargeFindAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (chargeFindAdvisory == null) {
        break missingId;
      }

      id = R.id.charge_find_rg;
      RadioGroup chargeFindRg = ViewBindings.findChildViewById(rootView, id);
      if (chargeFindRg == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Looked up as a plain View because only the nested binding needs to know its children.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // error_layout is the last lookup, so this nested bind runs only once all four plain views
      // exist. Anything it throws passes straight to the caller.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      return new FragmentChargeFindBinding((LinearLayout) rootView, advisoryListview,
          chargeFindActivity, chargeFindAdvisory, chargeFindRg, binding_errorLayout);
    }
    // With charge_find_rg absent, id is R.id.charge_find_rg; the error_layout lookup and the
    // nested bind are skipped, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
