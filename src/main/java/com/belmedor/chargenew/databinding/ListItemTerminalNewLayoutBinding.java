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

import com.belmedor.chargenew.R;

/**
 * A view binding class for the item layout {@code list_item_terminal_new_layout.xml}.
 */
public final class ListItemTerminalNewLayoutBinding implements ViewBinding {
  /**
   * Same object as contentLayout. Both come from casting the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code chargeTypeImage} view.
   * <p>
   * Original ID: {@code iv_charge_type}.
   */
  @NonNull
  public final ImageView chargeTypeImage;

  /**
   * The {@code statusImage} view.
   * <p>
   * Original ID: {@code iv_statues}.
   */
  @NonNull
  public final ImageView statusImage;

  /**
   * The {@code contentLayout} view, which is the root view itself.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The {@code tagLayout} view.
   * <p>
   * Original ID: {@code tag_layout}.
   */
  @NonNull
  public final LinearLayout tagLayout;

  /**
   * The {@code branchNoText} view.
   * <p>
   * Original ID: {@code tv_branch_no}.
   */
  @NonNull
  public final TextView branchNoText;

  /**
   * The {@code lowerText} view.
   * <p>
   * Original ID: {@code tv_lower}.
   */
  @NonNull
  public final TextView lowerText;

  /**
   * The {@code parkNoText} view.
   * <p>
   * Original ID: {@code tv_park_no}.
   */
  @NonNull
  public final TextView parkNoText;

  /**
   * The {@code powerText} view.
   * <p>
   * Original ID: {@code tv_power}.
   */
  @NonNull
  public final TextView powerText;

  /**
   * Argument order must match the call in bind. The two ImageViews, two LinearLayouts and four
   * TextViews can each be swapped within their type without a compile error.
   */
  private ListItemTerminalNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chargeTypeImage, @NonNull ImageView statusImage,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout tagLayout,
      @NonNull TextView branchNoText, @NonNull TextView lowerText, @NonNull TextView parkNoText,
      @NonNull TextView powerText) {
    this.rootView = rootView;
    this.chargeTypeImage = chargeTypeImage;
    this.statusImage = statusImage;
    this.contentLayout = contentLayout;
    this.tagLayout = tagLayout;
    this.branchNoText = branchNoText;
    this.lowerText = lowerText;
    this.parkNoText = parkNoText;
    this.powerText = powerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ListItemTerminalNewLayoutBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @return The binding.
   */
  @NonNull
  public static ListItemTerminalNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ListItemTerminalNewLayoutBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether the view should be added to {@code parent}.
   * @return The binding.
   */
  @NonNull
  public static ListItemTerminalNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. The manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_terminal_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link ListItemTerminalNewLayoutBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static ListItemTerminalNewLayoutBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null, and id then names that view in the thrown message.
    int id;
    missingId: {
      id = R.id.iv_charge_type;
      ImageView chargeTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (chargeTypeImage == null) {
        break missingId;
      }

      // The id is used exactly as declared in the layout, so renaming the field does not change
      // which view is looked up.
      id = R.id.iv_statues;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The cast happens after the first two lookups. A missing chargeTypeImage or statusImage is
      // reported before a non-LinearLayout root can raise ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_branch_no;
      TextView branchNoText = ViewBindings.findChildViewById(rootView, id);
      if (branchNoText == null) {
        break missingId;
      }

      id = R.id.tv_lower;
      TextView lowerText = ViewBindings.findChildViewById(rootView, id);
      if (lowerText == null) {
        break missingId;
      }

      id = R.id.tv_park_no;
      TextView parkNoText = ViewBindings.findChildViewById(rootView, id);
      if (parkNoText == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView powerText = ViewBindings.findChildViewById(rootView, id);
      if (powerText == null) {
        break missingId;
      }

      // rootView is passed as both the root and contentLayout, so the two fields always refer to
      // one view.
      return new ListItemTerminalNewLayoutBinding((LinearLayout) rootView, chargeTypeImage,
          statusImage, contentLayout, tagLayout, branchNoText, lowerText, parkNoText, powerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
