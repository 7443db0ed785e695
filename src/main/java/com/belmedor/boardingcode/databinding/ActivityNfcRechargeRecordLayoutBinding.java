/*
 * Wraps the activity_nfc_recharge_record_layout view tree in an object with one typed field per
 * required child. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up two images, the included title bar and a pull-to-refresh list, and constructs the holder only
 * if all four exist. Callers use getRoot as the screen content and reach the children through the
 * public final fields.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

public final class ActivityNfcRechargeRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  @NonNull
  public final ImageView successImg;

  private ActivityNfcRechargeRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardImg, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull PullToRefreshListView pullRefreshListView, @NonNull ImageView successImg) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListView = pullRefreshListView;
    this.successImg = successImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcRechargeRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached, so
    // the caller must add getRoot to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcRechargeRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params. The
    // explicit addView below keeps the returned view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_nfc_recharge_record_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcRechargeRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If both card_img and success_img were absent, the block breaks here with id still set to
      // card_img, so the exception names only that one and its message ends in id/card_img.
      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      PullToRefreshListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      id = R.id.success_img;
      ImageView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException even though every lookup passed.
      return new ActivityNfcRechargeRecordLayoutBinding((LinearLayout) rootView, cardImg,
          binding_mainTitleLayout, pullRefreshListView, successImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
