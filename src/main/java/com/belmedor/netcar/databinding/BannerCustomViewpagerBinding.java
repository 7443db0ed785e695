/*
 * Inflates the banner_custom_viewpager layout, or wraps a view already inflated from it, and
 * exposes the root, a BannerViewPager, and the title, image and indicator views around it as final
 * typed fields. Both inflate overloads end in bind, which casts the root to LinearLayout and then
 * looks up nine required descendants in a fixed order. A missing one stops the lookups and raises
 * a NullPointerException that names it. The container field is the root itself, not a separate
 * view found by id.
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

import com.belmedor.netcar.R;
import com.youth.banner.view.BannerViewPager;

public final class BannerCustomViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it from the cast root rather than by an id lookup, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView xwBannerDefaultImage;

  @NonNull
  public final TextView xwBannerTitle;

  @NonNull
  public final BannerViewPager xwBannerViewPager;

  @NonNull
  public final LinearLayout xwCircleIndicator;

  @NonNull
  public final LinearLayout xwIndicatorInside;

  @NonNull
  public final TextView xwNumIndicator;

  @NonNull
  public final TextView xwNumIndicatorInside;

  @NonNull
  public final LinearLayout xwRoundIndicator;

  @NonNull
  public final LinearLayout xwTitleView;

  /**
   * Private, so instances are built only by bind after all nine descendant lookups have returned
   * non-null views.
   */
  private BannerCustomViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView xwBannerDefaultImage,
      @NonNull TextView xwBannerTitle, @NonNull BannerViewPager xwBannerViewPager,
      @NonNull LinearLayout xwCircleIndicator, @NonNull LinearLayout xwIndicatorInside,
      @NonNull TextView xwNumIndicator, @NonNull TextView xwNumIndicatorInside,
      @NonNull LinearLayout xwRoundIndicator, @NonNull LinearLayout xwTitleView) {
    this.rootView = rootView;
    this.container = container;
    this.xwBannerDefaultImage = xwBannerDefaultImage;
    this.xwBannerTitle = xwBannerTitle;
    this.xwBannerViewPager = xwBannerViewPager;
    this.xwCircleIndicator = xwCircleIndicator;
    this.xwIndicatorInside = xwIndicatorInside;
    this.xwNumIndicator = xwNumIndicator;
    this.xwNumIndicatorInside = xwNumIndicatorInside;
    this.xwRoundIndicator = xwRoundIndicator;
    this.xwTitleView = xwTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: root layout params from the XML are not resolved, and nothing
   * is attached.
   */
  @NonNull
  public static BannerCustomViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCustomViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root, which bind needs, rather
    // than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.banner_custom_viewpager, parent, false);
    // A true flag with a null parent would fail here, so callers asking for attachment must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCustomViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check is made.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups use ViewBindings.findChildViewById, which searches the root's descendants and does
      // not match the root itself.
      id = R.id.xw_bannerDefaultImage;
      ImageView xwBannerDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (xwBannerDefaultImage == null) {
        break missingId;
      }

      id = R.id.xw_bannerTitle;
      TextView xwBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (xwBannerTitle == null) {
        break missingId;
      }

      id = R.id.xw_bannerViewPager;
      BannerViewPager xwBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (xwBannerViewPager == null) {
        break missingId;
      }

      id = R.id.xw_circleIndicator;
      LinearLayout xwCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xwCircleIndicator == null) {
        break missingId;
      }

      id = R.id.xw_indicatorInside;
      LinearLayout xwIndicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (xwIndicatorInside == null) {
        break missingId;
      }

      id = R.id.xw_numIndicator;
      TextView xwNumIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xwNumIndicator == null) {
        break missingId;
      }

      id = R.id.xw_numIndicatorInside;
      TextView xwNumIndicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (xwNumIndicatorInside == null) {
        break missingId;
      }

      id = R.id.xw_roundIndicator;
      LinearLayout xwRoundIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xwRoundIndicator == null) {
        break missingId;
      }

      id = R.id.xw_titleView;
      LinearLayout xwTitleView = ViewBindings.findChildViewById(rootView, id);
      if (xwTitleView == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups returned null; the root is passed twice, once
      // as rootView and once as container.
      return new BannerCustomViewpagerBinding((LinearLayout) rootView, container,
          xwBannerDefaultImage, xwBannerTitle, xwBannerViewPager, xwCircleIndicator,
          xwIndicatorInside, xwNumIndicator, xwNumIndicatorInside, xwRoundIndicator, xwTitleView);
    }
    // Produces a message such as "Missing required view with ID:
    // com.belmedor.netcar:id/xw_titleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
