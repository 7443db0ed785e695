/*
 * Binds the views of the activity_carpool_join_temp_layout resource to typed fields. Either
 * inflate overload builds the view tree and passes its root to bind, or bind can be called on a
 * tree that already exists. bind resolves every required child by ID and then either returns a
 * fully populated binding with final fields or throws, naming the first absent view. getRoot hands
 * back the LinearLayout at the top of the tree.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCarpoolJoinTempLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CountDownView csv;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout joinBtn;

  @NonNull
  public final TextView joinBuyView;

  /**
   * Exposes the title area as its own ActivityTitleLayoutBinding, which bind builds from the view
   * under main_title_layout, rather than as a plain view.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView topTipsView;

  private ActivityCarpoolJoinTempLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CountDownView csv,
      @NonNull LinearLayout dataLayout, @NonNull LinearLayout joinBtn,
      @NonNull TextView joinBuyView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull MapView map, @NonNull TextView shareBtn, @NonNull TextView topTipsView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.csv = csv;
    this.dataLayout = dataLayout;
    this.joinBtn = joinBtn;
    this.joinBuyView = joinBuyView;
    this.mainTitleLayout = mainTitleLayout;
    this.map = map;
    this.shareBtn = shareBtn;
    this.topTipsView = topTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarpoolJoinTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarpoolJoinTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's XML layout params are resolved against it; attaching
    // always waits for the addView below, so the view is added once. If attachToParent is true,
    // parent must not be null, or the addView call fails.
    View root = inflater.inflate(R.layout.activity_carpool_join_temp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarpoolJoinTempLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just searched
    // for, so the error below names the first missing view in lookup order; if bottom_layout
    // exists but csv does not, id is R.id.csv on exit.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.csv;
      CountDownView csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.join_btn;
      LinearLayout joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.join_buy_view;
      TextView joinBuyView = ViewBindings.findChildViewById(rootView, id);
      if (joinBuyView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.top_tips_view;
      TextView topTipsView = ViewBindings.findChildViewById(rootView, id);
      if (topTipsView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs the root to be a LinearLayout,
      // otherwise a ClassCastException is thrown here instead of the missing-view error.
      return new ActivityCarpoolJoinTempLayoutBinding((LinearLayout) rootView, bottomLayout, csv,
          dataLayout, joinBtn, joinBuyView, binding_mainTitleLayout, map, shareBtn, topTipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
