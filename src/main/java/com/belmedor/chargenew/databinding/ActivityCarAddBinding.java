/*
 * Ties the car add form layout to typed references: three EditText inputs, a TextView under
 * ed_car_birthday, a CheckBox under the iv_defaul id, the save TextView, and a binding for the
 * included title layout. inflate builds R.layout.activity_car_add and hands the root to bind. bind
 * checks the seven ids in order and builds the object only when all are present; otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityCarAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edCarBirthday;

  @NonNull
  public final EditText edCarNumber;

  @NonNull
  public final EditText edCarRechargeMileage;

  @NonNull
  public final EditText edCarType;

  /**
   * Field name and id differ: this CheckBox is looked up under R.id.iv_defaul.
   */
  @NonNull
  public final CheckBox ivDefault;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvSave;

  private ActivityCarAddBinding(@NonNull LinearLayout rootView, @NonNull TextView edCarBirthday,
      @NonNull EditText edCarNumber, @NonNull EditText edCarRechargeMileage,
      @NonNull EditText edCarType, @NonNull CheckBox ivDefault,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edCarBirthday = edCarBirthday;
    this.edCarNumber = edCarNumber;
    this.edCarRechargeMileage = edCarRechargeMileage;
    this.edCarType = edCarType;
    this.ivDefault = ivDefault;
    this.mainTitleLayout = mainTitleLayout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call rather than by the inflater, so the inflater
    // always returns the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the message: if ed_car_type and tv_save were both missing, the break at
    // ed_car_type fires first and tv_save is never looked up.
    missingId: {
      id = R.id.ed_car_birthday;
      TextView edCarBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edCarBirthday == null) {
        break missingId;
      }

      id = R.id.ed_car_number;
      EditText edCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (edCarNumber == null) {
        break missingId;
      }

      id = R.id.ed_car_recharge_mileage;
      EditText edCarRechargeMileage = ViewBindings.findChildViewById(rootView, id);
      if (edCarRechargeMileage == null) {
        break missingId;
      }

      id = R.id.ed_car_type;
      EditText edCarType = ViewBindings.findChildViewById(rootView, id);
      if (edCarType == null) {
        break missingId;
      }

      id = R.id.iv_defaul;
      // The lookup's result is cast to CheckBox on assignment, so a view of another class under
      // this id throws ClassCastException here instead of breaking out.
      CheckBox ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // A missing view inside the title layout throws from ActivityTitleLayoutBinding.bind here,
      // before tv_save is checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException instead
      // of returning.
      return new ActivityCarAddBinding((LinearLayout) rootView, edCarBirthday, edCarNumber,
          edCarRechargeMileage, edCarType, ivDefault, binding_mainTitleLayout, tvSave);
    }
    // Reached only after a break; getResourceName turns id into a readable name so the message
    // points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
