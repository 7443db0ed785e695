/*
 * Binds the transfer type screen: a LinearLayout root with a title area holding back and swap
 * images, start and end point texts and a departure time, plus a tab strip and a view pager. Both
 * inflate overloads hand the inflated tree to bind, which resolves nine child views by id in a
 * fixed order and returns them as public final fields. The first id that cannot be found stops the
 * lookup and is named in a thrown exception.
 */
package com.belmedor.bus.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.bus.R;

public final class ActivityTransferTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Filled from car_viewPager; the mixed-case id must match the layout exactly.
   */
  @NonNull
  public final ViewPager carViewPager;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final LinearLayout titleMainLayout;

  /**
   * Holds the SlidingTabLayout found under the id tl_3.
   */
  @NonNull
  public final SlidingTabLayout tl3;

  @NonNull
  public final TextView tvDepartureTime;

  private ActivityTransferTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ViewPager carViewPager, @NonNull TextView endPoiView,
      @NonNull LinearLayout leftView, @NonNull TextView startPoiView, @NonNull ImageView switchBtn,
      @NonNull LinearLayout titleMainLayout, @NonNull SlidingTabLayout tl3,
      @NonNull TextView tvDepartureTime) {
    this.rootView = rootView;
    this.backView = backView;
    this.carViewPager = carViewPager;
    this.endPoiView = endPoiView;
    this.leftView = leftView;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.titleMainLayout = titleMainLayout;
    this.tl3 = tl3;
    this.tvDepartureTime = tvDepartureTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; a given parent only supplies layout params, and the
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves it on the missing view. If back_view and
    // car_viewPager are found but end_poi_view is not, the message names end_poi_view and the six
    // lookups after it never run.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.car_viewPager;
      ViewPager carViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carViewPager == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      // Ids are searched alphabetically, so tl_3 comes after title_main_layout and before
      // tv_departure_time, unlike the field order above.
      id = R.id.tl_3;
      SlidingTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new ActivityTransferTypeBinding((LinearLayout) rootView, backView, carViewPager,
          endPoiView, leftView, startPoiView, switchBtn, titleMainLayout, tl3, tvDepartureTime);
    }
    // Full resource name of the id that failed, taken from the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
