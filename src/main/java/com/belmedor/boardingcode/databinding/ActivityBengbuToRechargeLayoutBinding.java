/*
 * Binds the views of the activity_bengbu_to_recharge_layout screen to typed, final fields so
 * callers can reach them without their own findViewById calls. Either inflate overload creates the
 * layout and passes its root to bind. bind looks up each required child by id, wraps the included
 * title view in its own binding, and only then calls the private constructor. An instance
 * therefore exists only when every view was found. Otherwise bind throws with the resource name of
 * the first id that failed.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.GridViewForScroll;
import com.belmedor.boardingcode.R;

public final class ActivityBengbuToRechargeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept as the LinearLayout that bind cast it to; getRoot returns
   * this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alipayPayRb;

  @NonNull
  public final RadioButton balancePayRb;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final GridViewForScroll gridview;

  @NonNull
  public final EditText inputCardNoView;

  @NonNull
  public final EditText inputMoneyView;

  @NonNull
  public final LinearLayout layoutInputCardNoView;

  /**
   * Nested binding for the included title bar, built by bind from the view with id
   * main_title_layout rather than stored as a plain view.
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleBinding;

  @NonNull
  public final GridViewForScroll monthGridview;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RadioGroup payRg;

  @NonNull
  public final RadioButton payTypeChangshaAlipayRb;

  @NonNull
  public final RadioButton payTypeChangshaWeChatRb;

  @NonNull
  public final RadioButton payTypeUppayRb;

  @NonNull
  public final RadioButton payTypeYipayRb;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView tvCardTips;

  @NonNull
  public final RadioButton weChatPayRb;

  /**
   * Private, so bind is the only way to obtain an instance. bind reaches this call only after
   * every lookup returned non-null, so each field below is non-null for the life of the object.
   */
  private ActivityBengbuToRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alipayPayRb, @NonNull RadioButton balancePayRb,
      @NonNull TextView cardNoText, @NonNull TextView cardNoView,
      @NonNull GridViewForScroll gridview, @NonNull EditText inputCardNoView,
      @NonNull EditText inputMoneyView, @NonNull LinearLayout layoutInputCardNoView,
      @NonNull ActivityTitleLayoutBinding titleBinding, @NonNull GridViewForScroll monthGridview,
      @NonNull TextView payBtn, @NonNull RadioGroup payRg,
      @NonNull RadioButton payTypeChangshaAlipayRb, @NonNull RadioButton payTypeChangshaWeChatRb,
      @NonNull RadioButton payTypeUppayRb, @NonNull RadioButton payTypeYipayRb,
      @NonNull TextView rechargeText, @NonNull TextView tvCardTips,
      @NonNull RadioButton weChatPayRb) {
    this.rootView = rootView;
    this.alipayPayRb = alipayPayRb;
    this.balancePayRb = balancePayRb;
    this.cardNoText = cardNoText;
    this.cardNoView = cardNoView;
    this.gridview = gridview;
    this.inputCardNoView = inputCardNoView;
    this.inputMoneyView = inputMoneyView;
    this.layoutInputCardNoView = layoutInputCardNoView;
    this.titleBinding = titleBinding;
    this.monthGridview = monthGridview;
    this.payBtn = payBtn;
    this.payRg = payRg;
    this.payTypeChangshaAlipayRb = payTypeChangshaAlipayRb;
    this.payTypeChangshaWeChatRb = payTypeChangshaWeChatRb;
    this.payTypeUppayRb = payTypeUppayRb;
    this.payTypeYipayRb = payTypeYipayRb;
    this.rechargeText = rechargeText;
    this.tvCardTips = tvCardTips;
    this.weChatPayRb = weChatPayRb;
  }

  /**
   * Returns the stored root itself, not a copy, so changes made through it appear in the live
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against and the view
   * stays detached; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityBengbuToRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBengbuToRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a given parent still supplies layout params
    // for the root. Attaching by hand below means bind always receives the layout's own root, not
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_bengbu_to_recharge_layout, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child by id in the fixed order below and builds the binding only when
   * all are found. Otherwise it throws NullPointerException naming the first absent id: if both
   * card_no_text and gridview were missing, the message would name card_no_text.
   */
  @NonNull
  public static ActivityBengbuToRechargeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned just before each lookup, so at any break it still holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.alipay_pay_rb;
      RadioButton alipayPayRb = ViewBindings.findChildViewById(rootView, id);
      if (alipayPayRb == null) {
        break missingId;
      }

      id = R.id.balance_pay_rb;
      RadioButton balancePayRb = ViewBindings.findChildViewById(rootView, id);
      if (balancePayRb == null) {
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

      id = R.id.gridview;
      GridViewForScroll gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.input_card_no_view;
      EditText inputCardNoView = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNoView == null) {
        break missingId;
      }

      id = R.id.input_money_view;
      EditText inputMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyView == null) {
        break missingId;
      }

      id = R.id.layout_input_card_no_view;
      LinearLayout layoutInputCardNoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputCardNoView == null) {
        break missingId;
      }

      // The title is found by the id of its container view, not by any id inside it.
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The found view becomes the root of the nested title binding; any exception that its bind
      // throws propagates from here unchanged.
      ActivityTitleLayoutBinding titleBinding = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.month_gridview;
      GridViewForScroll monthGridview = ViewBindings.findChildViewById(rootView, id);
      if (monthGridview == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_rg;
      RadioGroup payRg = ViewBindings.findChildViewById(rootView, id);
      if (payRg == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_alipay_rb;
      RadioButton payTypeChangshaAlipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaAlipayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_changsha_weChat_rb;
      RadioButton payTypeChangshaWeChatRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeChangshaWeChatRb == null) {
        break missingId;
      }

      id = R.id.pay_type_uppay_rb;
      RadioButton payTypeUppayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeUppayRb == null) {
        break missingId;
      }

      id = R.id.pay_type_yipay_rb;
      RadioButton payTypeYipayRb = ViewBindings.findChildViewById(rootView, id);
      if (payTypeYipayRb == null) {
        break missingId;
      }

      id = R.id.recharge_text;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.tv_card_tips;
      TextView tvCardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTips == null) {
        break missingId;
      }

      id = R.id.weChat_pay_rb;
      RadioButton weChatPayRb = ViewBindings.findChildViewById(rootView, id);
      if (weChatPayRb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. It runs only after all lookups
      // succeed, so a different root type surfaces as ClassCastException rather than as the
      // missing-view error.
      return new ActivityBengbuToRechargeLayoutBinding((LinearLayout) rootView, alipayPayRb,
          balancePayRb, cardNoText, cardNoView, gridview, inputCardNoView, inputMoneyView,
          layoutInputCardNoView, titleBinding, monthGridview, payBtn, payRg,
          payTypeChangshaAlipayRb, payTypeChangshaWeChatRb, payTypeUppayRb, payTypeYipayRb,
          rechargeText, tvCardTips, weChatPayRb);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message points at the view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
