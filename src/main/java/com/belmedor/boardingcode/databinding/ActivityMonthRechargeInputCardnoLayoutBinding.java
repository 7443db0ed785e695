/*
 * Binds the views of the activity_month_recharge_input_cardno_layout layout to typed final fields.
 * Either inflate overload builds the tree and passes it to bind. bind looks up the ten required
 * children by id in a set order, wraps the title view in an ActivityTitleLayoutBinding and calls
 * the private constructor. The first child not found ends bind with a NullPointerException naming
 * its id.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

/**
 * Created only through bind or inflate, since the constructor is private; the final fields fix the
 * binding to a single view tree.
 */
public final class ActivityMonthRechargeInputCardnoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicInfoMainView;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardOnameView;

  @NonNull
  public final TextView cardTypeView;

  @NonNull
  public final EditText inputCardNoView;

  @NonNull
  public final LinearLayout layoutInputCardNoView;

  /**
   * Nested binding for the included title view, not a View itself; reach the title's children
   * through it.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView toReadBtn;

  @NonNull
  public final TextView toRechargeBtn;

  /**
   * Plain field assignment with no checks; non-null values are guaranteed by bind, the only caller
   * of this constructor.
   */
  private ActivityMonthRechargeInputCardnoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicInfoMainView, @NonNull TextView cardNoText,
      @NonNull TextView cardNoView, @NonNull TextView cardOnameView, @NonNull TextView cardTypeView,
      @NonNull EditText inputCardNoView, @NonNull LinearLayout layoutInputCardNoView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView toReadBtn,
      @NonNull TextView toRechargeBtn) {
    this.rootView = rootView;
    this.basicInfoMainView = basicInfoMainView;
    this.cardNoText = cardNoText;
    this.cardNoView = cardNoView;
    this.cardOnameView = cardOnameView;
    this.cardTypeView = cardTypeView;
    this.inputCardNoView = inputCardNoView;
    this.layoutInputCardNoView = layoutInputCardNoView;
    this.mainTitleLayout = mainTitleLayout;
    this.toReadBtn = toReadBtn;
    this.toRechargeBtn = toRechargeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root LinearLayout, typically given to setContentView or added to a container by the
    // caller.
    return rootView;
  }

  @NonNull
  public static ActivityMonthRechargeInputCardnoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload with no parent and no attachment, so the root
    // carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthRechargeInputCardnoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, with the parent still supplying layout params.
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_month_recharge_input_cardno_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthRechargeInputCardnoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the failing view. For
      // example, a missing card_oname_view stops the checks before card_type_view and is the view
      // reported.
      id = R.id.basic_info_main_view;
      LinearLayout basicInfoMainView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoMainView == null) {
        break missingId;
      }

      id = R.id.card_no_text;
      TextView cardNoText = ViewBindings.findChildViewById(rootView, id);
      if (cardNoText == null) {
        break missingId;
      }

      id = R.id.card_no_view;
      TextView cardNoView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoView == null) {
        break missingId;
      }

      id = R.id.card_oname_view;
      TextView cardOnameView = ViewBindings.findChildViewById(rootView, id);
      if (cardOnameView == null) {
        break missingId;
      }

      id = R.id.card_type_view;
      TextView cardTypeView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView == null) {
        break missingId;
      }

      id = R.id.input_card_no_view;
      EditText inputCardNoView = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNoView == null) {
        break missingId;
      }

      id = R.id.layout_input_card_no_view;
      LinearLayout layoutInputCardNoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputCardNoView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Fetched as a generic View and bound separately; any exception from
      // ActivityTitleLayoutBinding.bind passes straight through this method.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.to_read_btn;
      TextView toReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (toReadBtn == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      TextView toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      return new ActivityMonthRechargeInputCardnoLayoutBinding((LinearLayout) rootView,
          basicInfoMainView, cardNoText, cardNoView, cardOnameView, cardTypeView, inputCardNoView,
          layoutInputCardNoView, binding_mainTitleLayout, toReadBtn, toRechargeBtn);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
