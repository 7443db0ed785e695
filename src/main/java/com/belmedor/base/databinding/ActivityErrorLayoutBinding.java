/*
 * Binds the error layout, whose root LinearLayout also serves as the content layout, to its
 * refresh button, tip image and tip text. inflate creates the view tree and hands it to bind,
 * which checks the three children in order and throws naming the first absent id.
 */
package com.belmedor.base.databinding;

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

import com.belmedor.base.R;

public final class ActivityErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final ImageView tipsImageView;

  @NonNull
  public final TextView tipsView;

  private ActivityErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView refreshBtn,
      @NonNull ImageView tipsImageView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.refreshBtn = refreshBtn;
    this.tipsImageView = tipsImageView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent's layout parameters
    // apply while attaching only on request; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as the content layout without any lookup, so this step cannot break out
      // and leaves id unassigned.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.tips_image_view;
      ImageView tipsImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipsImageView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityErrorLayoutBinding((LinearLayout) rootView, contentLayout, refreshBtn,
          tipsImageView, tipsView);
    }
    // id holds whichever of the three ids failed last, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
