/*
 * Maps the activity_favoritel_charge_shation_list_new layout to typed fields: a RadioGroup with
 * two RadioButtons, two ListViews, and the included error and title layouts, each wrapped in its
 * own binding. Both inflate overloads end in bind, which checks seven ids in the order the fields
 * are declared and throws, naming the first one missing. On success, the private constructor
 * stores every view once.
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
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityFavoritelChargeShationListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton chargeFindActivity;

  @NonNull
  public final RadioButton chargeFindAdvisory;

  @NonNull
  public final RadioGroup chargeFindRg;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ListView shationListview;

  @NonNull
  public final ListView terminalaListview;

  /**
   * Called only from bind, so a holder never exists with a view missing.
   */
  private ActivityFavoritelChargeShationListNewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton chargeFindActivity, @NonNull RadioButton chargeFindAdvisory,
      @NonNull RadioGroup chargeFindRg, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull ListView shationListview,
      @NonNull ListView terminalaListview) {
    this.rootView = rootView;
    this.chargeFindActivity = chargeFindActivity;
    this.chargeFindAdvisory = chargeFindAdvisory;
    this.chargeFindRg = chargeFindRg;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.shationListview = shationListview;
    this.terminalaListview = terminalaListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritelChargeShationListNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritelChargeShationListNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root for bind. The add below is done
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favoritel_charge_shation_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritelChargeShationListNewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw; only a full set of views reaches the
    // constructor call.
    missingId: {
      id = R.id.charge_find_activity;
      // The buttons are looked up before the group that holds them. Each search runs over all
      // descendants of rootView, so this order does not affect finding them.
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
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included error layout is bound through its own binding class instead of being stored
      // as a plain view.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title include is likewise wrapped in its own binding.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.shation_listview;
      ListView shationListview = ViewBindings.findChildViewById(rootView, id);
      if (shationListview == null) {
        break missingId;
      }

      id = R.id.terminala_listview;
      ListView terminalaListview = ViewBindings.findChildViewById(rootView, id);
      if (terminalaListview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityFavoritelChargeShationListNewBinding((LinearLayout) rootView,
          chargeFindActivity, chargeFindAdvisory, chargeFindRg, binding_errorLayout,
          binding_mainTitleLayout, shationListview, terminalaListview);
    }
    // id still holds the failed lookup here. For example, it is R.id.terminala_listview when only
    // that ListView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
