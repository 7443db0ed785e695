package com.belmedor.chargenew.databinding;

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

import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.chargenew.R;

/**
 * A view binding class for the item layout {@code item_shation_list_new.xml}.
 */
public final class ItemShationListNewBinding implements ViewBinding {
  /**
   * rootView and contentLayout hold the same LinearLayout, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code contentLayout} view, which is the root view itself.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The {@code shationImage} view.
   * <p>
   * Original ID: {@code shation_image}.
   */
  @NonNull
  public final ImageView shationImage;

  /**
   * The {@code ratingBar} view.
   * <p>
   * Original ID: {@code shation_simpleRatingBar}.
   */
  @NonNull
  public final BaseRatingBar ratingBar;

  /**
   * The {@code tagLayout} view.
   * <p>
   * Original ID: {@code tag_layout}.
   */
  @NonNull
  public final LinearLayout tagLayout;

  /**
   * The {@code distanceText} view.
   * <p>
   * Original ID: {@code tv_distance}.
   */
  @NonNull
  public final TextView distanceText;

  /**
   * The {@code moneyText} view.
   * <p>
   * Original ID: {@code tv_money}.
   */
  @NonNull
  public final TextView moneyText;

  /**
   * The {@code numberText} view.
   * <p>
   * Original ID: {@code tv_number}.
   */
  @NonNull
  public final TextView numberText;

  /**
   * The {@code originalMoneyText} view.
   * <p>
   * Original ID: {@code tv_original_money}.
   */
  @NonNull
  public final TextView originalMoneyText;

  /**
   * The {@code originalMoneyInfoText} view.
   * <p>
   * Original ID: {@code tv_original_money_info}.
   */
  @NonNull
  public final TextView originalMoneyInfoText;

  /**
   * The {@code shationNameText} view.
   * <p>
   * Original ID: {@code tv_shation_name}.
   */
  @NonNull
  public final TextView shationNameText;

  /**
   * The {@code navigationImage} view.
   * <p>
   * Original ID: {@code tv_shation_navigation}.
   */
  @NonNull
  public final ImageView navigationImage;

  /**
   * The {@code timeText} view.
   * <p>
   * Original ID: {@code tv_time}.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Argument order must match the call in bind. Seven TextViews share a type, so a swap still
   * compiles and binds the wrong view to a field.
   */
  private ItemShationListNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView shationImage,
      @NonNull BaseRatingBar ratingBar, @NonNull LinearLayout tagLayout,
      @NonNull TextView distanceText, @NonNull TextView moneyText, @NonNull TextView numberText,
      @NonNull TextView originalMoneyText, @NonNull TextView originalMoneyInfoText,
      @NonNull TextView shationNameText, @NonNull ImageView navigationImage,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.shationImage = shationImage;
    this.ratingBar = ratingBar;
    this.tagLayout = tagLayout;
    this.distanceText = distanceText;
    this.moneyText = moneyText;
    this.numberText = numberText;
    this.originalMoneyText = originalMoneyText;
    this.originalMoneyInfoText = originalMoneyInfoText;
    this.shationNameText = shationNameText;
    this.navigationImage = navigationImage;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemShationListNewBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @return The binding.
   */
  @NonNull
  public static ItemShationListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemShationListNewBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether the view should be added to {@code parent}.
   * @return The binding.
   */
  @NonNull
  public static ItemShationListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so bind runs on the detached root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_shation_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link ItemShationListNewBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static ItemShationListNewBinding bind(@NonNull View rootView) {
    // Lookups run in this order and stop at the first null. If several views are absent, only the
    // first one is reported.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException before any missing child is reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.shation_image;
      ImageView shationImage = ViewBindings.findChildViewById(rootView, id);
      if (shationImage == null) {
        break missingId;
      }

      id = R.id.shation_simpleRatingBar;
      // The result is cast to BaseRatingBar at this assignment. A view with this id but another
      // type throws ClassCastException, not the missing-view error.
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_original_money;
      TextView originalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (originalMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_original_money_info;
      TextView originalMoneyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (originalMoneyInfoText == null) {
        break missingId;
      }

      id = R.id.tv_shation_name;
      TextView shationNameText = ViewBindings.findChildViewById(rootView, id);
      if (shationNameText == null) {
        break missingId;
      }

      // This id is bound as an ImageView despite its tv_ prefix, so the layout must declare an
      // ImageView or a subclass here.
      id = R.id.tv_shation_navigation;
      ImageView navigationImage = ViewBindings.findChildViewById(rootView, id);
      if (navigationImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as contentLayout.
      return new ItemShationListNewBinding((LinearLayout) rootView, contentLayout, shationImage,
          ratingBar, tagLayout, distanceText, moneyText, numberText, originalMoneyText,
          originalMoneyInfoText, shationNameText, navigationImage, timeText);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
