/*
 * Exposes the views of activity_card_inspection_recharge_input_cardno_layout through fields. These
 * are a card-number input field, several read-only text views, three button-like TextViews, their
 * containers and a nested title binding. inflate builds the tree and delegates to bind, which
 * checks fourteen child ids one after another and builds the instance only if every one resolves.
 * If any is missing, bind throws an exception naming that id. The instance keeps the root
 * LinearLayout for getRoot.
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

public final class ActivityCardInspectionRechargeInputCardnoLayoutBinding implements ViewBinding {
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
  public final TextView effectiveDateView;

  /**
   * The only editable view in this binding, declared as EditText, so the layout must use EditText
   * or a subclass of it for this id.
   */
  @NonNull
  public final EditText inputCardNoView;

  @NonNull
  public final LinearLayout layoutInputCardNoView;

  /**
   * Nested binding for the included title area, created in bind from the view with id
   * main_title_layout.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * The three actions here are typed as TextView, not Button, so the layout may declare any
   * TextView subtype for these ids.
   */
  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView toReadBtn;

  @NonNull
  public final TextView toRechargeBtn;

  @NonNull
  public final TextView tvCommonLine;

  @NonNull
  public final LinearLayout userLinesLayout;

  /**
   * Reached only from bind with fully resolved views. Several adjacent parameters are TextViews,
   * so argument order is the only thing tying each view to its field.
   */
  private ActivityCardInspectionRechargeInputCardnoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicInfoMainView, @NonNull TextView cardNoText,
      @NonNull TextView cardNoView, @NonNull TextView cardOnameView, @NonNull TextView cardTypeView,
      @NonNull TextView effectiveDateView, @NonNull EditText inputCardNoView,
      @NonNull LinearLayout layoutInputCardNoView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView nextBtn, @NonNull TextView toReadBtn, @NonNull TextView toRechargeBtn,
      @NonNull TextView tvCommonLine, @NonNull LinearLayout userLinesLayout) {
    this.rootView = rootView;
    this.basicInfoMainView = basicInfoMainView;
    this.cardNoText = cardNoText;
    this.cardNoView = cardNoView;
    this.cardOnameView = cardOnameView;
    this.cardTypeView = cardTypeView;
    this.effectiveDateView = effectiveDateView;
    this.inputCardNoView = inputCardNoView;
    this.layoutInputCardNoView = layoutInputCardNoView;
    this.mainTitleLayout = mainTitleLayout;
    this.nextBtn = nextBtn;
    this.toReadBtn = toReadBtn;
    this.toRechargeBtn = toRechargeBtn;
    this.tvCommonLine = tvCommonLine;
    this.userLinesLayout = userLinesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardInspectionRechargeInputCardnoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the tree is built standalone, is not attached, and its root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardInspectionRechargeInputCardnoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the view is added manually, which
    // requires parent to be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_card_inspection_recharge_input_cardno_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardInspectionRechargeInputCardnoLayoutBinding bind(
      @NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Fourteen lookups follow in alphabetical id order; the first id that fails to resolve ends
    // the block and is the one reported.
    missingId: {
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

      id = R.id.effective_date_view;
      TextView effectiveDateView = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateView == null) {
        break missingId;
      }

      id = R.id.input_card_no_view;
      // A view with this id that is not an EditText fails with ClassCastException on this
      // assignment, before the null check.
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
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Built immediately after its view is found, so an exception from the nested bind propagates
      // out of this method and the remaining ids are never checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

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

      id = R.id.tv_common_line;
      TextView tvCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLine == null) {
        break missingId;
      }

      id = R.id.user_lines_layout;
      LinearLayout userLinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLinesLayout == null) {
        break missingId;
      }

      // The cast demands a LinearLayout as the layout's top element, and the argument order
      // mirrors the constructor's parameter list one to one.
      return new ActivityCardInspectionRechargeInputCardnoLayoutBinding((LinearLayout) rootView,
          basicInfoMainView, cardNoText, cardNoView, cardOnameView, cardTypeView, effectiveDateView,
          inputCardNoView, layoutInputCardNoView, binding_mainTitleLayout, nextBtn, toReadBtn,
          toRechargeBtn, tvCommonLine, userLinesLayout);
    }
    // Because id is reassigned before every lookup, it holds the failing id here. If only
    // to_recharge_btn is missing, the ids up to to_read_btn resolve and the message names
    // to_recharge_btn's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
