/*
 * Gives typed, non-null references to the twelve views of the activity_trip_detail_layout layout.
 * These are a title bar, a MapView, a CountDownView, a tips text, a data area, and a bottom bar
 * with a left and a right image-and-text pair. Either inflate overload builds the layout and
 * passes its root to bind. bind looks each view up by id in a fixed order, turns the included
 * title layout into its own binding, and constructs the instance only when all twelve were found.
 * On the first miss it throws an exception naming that id.
 */
package com.belmedor.netcar.databinding;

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

import com.amap.api.maps.MapView;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;
import com.belmedor.netcar.widget.CountDownView;

public final class ActivityTripDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's root element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLeftLayout;

  @NonNull
  public final LinearLayout bottomRightLayout;

  /**
   * Looked up under the id csv, not a name derived from the field, so renaming that id in the
   * layout breaks bind at runtime.
   */
  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Found by id iv_left; its pair rightImageView uses iv_right.
   */
  @NonNull
  public final ImageView leftImageView;

  /**
   * Found by id tv_left; rightTextView pairs with it through tv_right.
   */
  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView rightTextView;

  /**
   * Nested binding for the included view with id main_title_layout, created before the map lookup.
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView topTipsView;

  private ActivityTripDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomLeftLayout,
      @NonNull LinearLayout bottomRightLayout, @NonNull CountDownView countDownView,
      @NonNull LinearLayout dataLayout, @NonNull ImageView leftImageView,
      @NonNull ImageView rightImageView, @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull MapView mapView, @NonNull TextView topTipsView, @NonNull TextView leftTextView,
      @NonNull TextView rightTextView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLeftLayout = bottomLeftLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.countDownView = countDownView;
    this.dataLayout = dataLayout;
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.titleLayout = titleLayout;
    this.mapView = mapView;
    this.topTipsView = topTipsView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root, not parent, which bind needs.
    // addView below attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_trip_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the id names alphabetically, bottom_layout through tv_right, and that order
      // fixes which id an error reports.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_left_layout;
      LinearLayout bottomLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLayout == null) {
        break missingId;
      }

      id = R.id.bottom_right_layout;
      LinearLayout bottomRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLayout == null) {
        break missingId;
      }

      id = R.id.csv;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      // The title layout is checked eighth, after iv_right, so a layout missing both the title and
      // tv_left reports main_title_layout.
      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      id = R.id.map;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.top_tips_view;
      TextView topTipsView = ViewBindings.findChildViewById(rootView, id);
      if (topTipsView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      // Arguments here follow the constructor's parameter list, which differs from the lookup
      // order. When editing, match them by name: both image views precede titleLayout and mapView,
      // while the two text views come last.
      return new ActivityTripDetailLayoutBinding((LinearLayout) rootView, bottomLayout,
          bottomLeftLayout, bottomRightLayout, countDownView, dataLayout, leftImageView,
          rightImageView, binding_titleLayout, mapView, topTipsView, leftTextView, rightTextView);
    }
    // id is set before each lookup, so it holds the failing one. For example, if only tv_right is
    // missing, all eleven earlier lookups succeed and the message names tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
