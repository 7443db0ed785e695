/*
 * Binds the activity_carpool_join_layout resource to typed references for nine required children
 * of a LinearLayout root, among them an AMap MapView, a CountDownView and the included title bar.
 * inflate creates the tree and passes its root to bind. bind looks up each id in alphabetical
 * order and hands the results to the private constructor. A layout missing any of these ids makes
 * bind throw instead of returning a binding with null fields.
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

public final class ActivityCarpoolJoinLayoutBinding implements ViewBinding {
  /**
   * The root exactly as given to bind, cast to LinearLayout and returned by getRoot.
   */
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
   * Holds the included title bar as an ActivityTitleLayoutBinding built in bind, not as the raw
   * View.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView topTipsView;

  /**
   * Private; bind calls it only after each of the nine lookups returned a view, so no field is
   * ever null.
   */
  private ActivityCarpoolJoinLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCarpoolJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarpoolJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind. The
    // root is then attached with addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_carpool_join_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarpoolJoinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A break therefore carries the failing id out of the
    // block, and the earliest missing id in this order is the one reported: a layout lacking both
    // join_btn and share_btn reports join_btn.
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
      // An exception from ActivityTitleLayoutBinding.bind propagates here, before map, share_btn
      // and top_tips_view are searched.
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

      // The cast requires the layout root to be a LinearLayout; any other root fails with
      // ClassCastException.
      return new ActivityCarpoolJoinLayoutBinding((LinearLayout) rootView, bottomLayout, csv,
          dataLayout, joinBtn, joinBuyView, binding_mainTitleLayout, map, shareBtn, topTipsView);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so a missing
    // top_tips_view yields a message ending in id/top_tips_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
