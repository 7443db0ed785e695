/*
 * Wraps the about-us layout so callers reach its logo, text views, containers and title bar
 * through typed final fields instead of repeated id lookups. Both inflate overloads build the tree
 * from R.layout.activity_about_us_layout and pass its root to bind. bind looks up each required id
 * in a fixed order and constructs the object only if all seven are found. The title bar view is
 * itself wrapped by ActivityTitleLayoutBinding.bind, so its children are reached through
 * mainTitleLayout.
 */
package com.belmedor.tmbus.databinding;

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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityAboutUsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appUpLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvAppCode;

  @NonNull
  public final TextView tvAppUp;

  @NonNull
  public final TextView tvCopyright;

  private ActivityAboutUsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appUpLayout, @NonNull ImageView ivLogo,
      @NonNull LinearLayout mainLayout, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvAppCode, @NonNull TextView tvAppUp, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.appUpLayout = appUpLayout;
    this.ivLogo = ivLogo;
    this.mainLayout = mainLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tvAppCode = tvAppCode;
    this.tvAppUp = tvAppUp;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the parent only shapes the root's layout params, and the
    // view is added below when asked. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_about_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block with id still holding the id
    // being searched, so the error after the block names the first missing view.
    missingId: {
      id = R.id.app_up_layout;
      LinearLayout appUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (appUpLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before tv_app_code and the later
      // ids are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_app_code;
      TextView tvAppCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCode == null) {
        break missingId;
      }

      id = R.id.tv_app_up;
      TextView tvAppUp = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUp == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAboutUsLayoutBinding((LinearLayout) rootView, appUpLayout, ivLogo,
          mainLayout, binding_mainTitleLayout, tvAppCode, tvAppUp, tvCopyright);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
