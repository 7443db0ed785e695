/*
 * Binds the layout activity_personalized_setting to a LinearLayout root, an ImageView under
 * cb_set_result and a title binding built from main_title_layout. Both inflate overloads end in
 * bind. bind either returns a complete instance through the private constructor or throws
 * NullPointerException naming the first id it could not find.
 */
package com.belmedor.tmbus.databinding;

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
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityPersonalizedSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView and found under cb_set_result, the first id checked.
   */
  @NonNull
  public final ImageView setResultImage;

  @NonNull
  public final ActivityTitleLayoutBinding titleBinding;

  private ActivityPersonalizedSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView setResultImage, @NonNull ActivityTitleLayoutBinding titleBinding) {
    this.rootView = rootView;
    this.setResultImage = setResultImage;
    this.titleBinding = titleBinding;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; with attachToParent true the parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_personalized_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is the one reported.
    int id;
    // If cb_set_result is absent, main_title_layout is never checked and the message names
    // cb_set_result.
    missingId: {
      id = R.id.cb_set_result;
      ImageView setResultImage = ViewBindings.findChildViewById(rootView, id);
      if (setResultImage == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      return new ActivityPersonalizedSettingBinding((LinearLayout) rootView, setResultImage,
          binding_mainTitleLayout);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
