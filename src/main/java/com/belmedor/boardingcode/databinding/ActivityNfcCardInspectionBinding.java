/*
 * Binds the activity_nfc_card_inspection layout to typed fields. Either inflate creates the layout
 * through a LayoutInflater, or a caller hands an existing view to bind. bind finds each required
 * child by id, wraps the title section in an ActivityTitleLayoutBinding, and builds an immutable
 * holder. Callers then read the public final fields instead of calling findViewById, and use
 * getRoot for the view to show or attach.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

/**
 * Holds one reference per required child of the layout. Instances come only from bind, so every
 * field is non-null once construction returns.
 */
public final class ActivityNfcCardInspectionBinding implements ViewBinding {
  /**
   * The layout's outer view, exposed only through getRoot; it is the same object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountBalanceView;

  @NonNull
  public final LinearLayout basicInfoMainView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardNoView;

  @NonNull
  public final TextView cardTypeView;

  @NonNull
  public final TextView effectiveDateView;

  /**
   * Kept as a binding built from the view found under main_title_layout, not as that view itself.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView readMeBtn;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView toRechargeBtn;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null.
   */
  private ActivityNfcCardInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountBalanceView, @NonNull LinearLayout basicInfoMainView,
      @NonNull ImageView cardImg, @NonNull TextView cardNoView, @NonNull TextView cardTypeView,
      @NonNull TextView effectiveDateView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView readMeBtn, @NonNull ImageView successImg, @NonNull TextView toRechargeBtn) {
    this.rootView = rootView;
    this.amountBalanceView = amountBalanceView;
    this.basicInfoMainView = basicInfoMainView;
    this.cardImg = cardImg;
    this.cardNoView = cardNoView;
    this.cardTypeView = cardTypeView;
    this.effectiveDateView = effectiveDateView;
    this.mainTitleLayout = mainTitleLayout;
    this.readMeBtn = readMeBtn;
    this.successImg = successImg;
    this.toRechargeBtn = toRechargeBtn;
  }

  /**
   * Returns the LinearLayout that bind received and cast; this is the view a caller shows or adds
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcCardInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcCardInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent. A non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_nfc_card_inspection, parent, false);
    // Attaches by hand after inflation. parent is dereferenced here, so a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and returns a binding, or throws
   * NullPointerException naming the first id that is absent.
   */
  @NonNull
  public static ActivityNfcCardInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so leaving this labeled block early keeps
    // the missing view's id for the message below.
    missingId: {
      id = R.id.amount_balance_view;
      TextView amountBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (amountBalanceView == null) {
        break missingId;
      }

      id = R.id.basic_info_main_view;
      LinearLayout basicInfoMainView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoMainView == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_no_view;
      TextView cardNoView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoView == null) {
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

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title view must be found before it is wrapped, so a missing main_title_layout is
      // reported by its own id before any nested binding is attempted.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.read_me_btn;
      TextView readMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (readMeBtn == null) {
        break missingId;
      }

      id = R.id.success_img;
      ImageView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      TextView toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityNfcCardInspectionBinding((LinearLayout) rootView, amountBalanceView,
          basicInfoMainView, cardImg, cardNoView, cardTypeView, effectiveDateView,
          binding_mainTitleLayout, readMeBtn, successImg, toRechargeBtn);
    }
    // getResourceName gives the package:type/entry form. For example, if amount_balance_view and
    // basic_info_main_view are found but card_img is not, the message ends in the package name
    // followed by :id/card_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
