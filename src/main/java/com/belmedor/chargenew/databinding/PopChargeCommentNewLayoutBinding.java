/*
 * Holds typed references to the views of the pop_charge_comment_new_layout resource: a
 * LinearLayout root, a BaseRatingBar, two TextViews and an inner LinearLayout. Both inflate
 * overloads build the view tree and then hand it to bind. bind looks up each child by id and only
 * builds the object once all four are found; otherwise it throws a NullPointerException naming the
 * first id it could not find. Callers reach the root through getRoot and the children through the
 * public final fields.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.chargenew.R;

public final class PopChargeCommentNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView sureButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private PopChargeCommentNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar ratingBar, @NonNull TextView cancelButton,
      @NonNull LinearLayout popLayout, @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.cancelButton = cancelButton;
    this.popLayout = popLayout;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargeCommentNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the returned root is detached and gets no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChargeCommentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_charge_comment_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChargeCommentNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, so if both the rating bar and pop_sure_btn are absent, the
    // message names comment_RatingBar.
    missingId: {
      id = R.id.comment_RatingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.pop_cancle_btn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_sure_btn;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PopChargeCommentNewLayoutBinding((LinearLayout) rootView, ratingBar, cancelButton,
          popLayout, sureButton);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
