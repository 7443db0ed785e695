/*
 * Binds the title bar layout to its back icon, back area, right button and layout, and title text,
 * with the root LinearLayout also exposed as topLayout. Other bindings in this package call bind
 * on the included title bar view, so its checks run inside their own bind. Each lookup either
 * succeeds or breaks out with id naming the missing view, and the method then throws.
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

public final class ActivityTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout backViewLayout;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * The same object as rootView; it is not looked up as a child.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleView;

  private ActivityTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull LinearLayout backViewLayout, @NonNull TextView rightBtn,
      @NonNull LinearLayout rightLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.backViewLayout = backViewLayout;
    this.rightBtn = rightBtn;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true the root is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are checked in the order back_view, back_view_layout, right_btn, right_layout,
      // title_view, and the first one missing stops the rest.
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.back_view_layout;
      LinearLayout backViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (backViewLayout == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // No lookup happens for this field, so id keeps R.id.right_layout and the missing-view path
      // cannot be reached from this step.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Both rootView and topLayout receive the same cast root, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityTitleLayoutBinding((LinearLayout) rootView, backView, backViewLayout,
          rightBtn, rightLayout, topLayout, titleView);
    }
    // If the view given to bind has no title_view child, for example, the message ends in the
    // resource name of R.id.title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
