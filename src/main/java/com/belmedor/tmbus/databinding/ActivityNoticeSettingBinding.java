/*
 * Binds the layout activity_notice_setting to a LinearLayout root, an ImageView under
 * cb_old_version and a title binding built from the view under main_title_layout. inflate always
 * routes through bind, which builds the instance or throws NullPointerException naming the first
 * missing id.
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

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView oldVersionCheckBox;

  @NonNull
  public final ActivityTitleLayoutBinding titleBinding;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView oldVersionCheckBox, @NonNull ActivityTitleLayoutBinding titleBinding) {
    this.rootView = rootView;
    this.oldVersionCheckBox = oldVersionCheckBox;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below attaches only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is the one reported.
    int id;
    // cb_old_version is checked before main_title_layout, so if both are absent only
    // cb_old_version is reported.
    missingId: {
      id = R.id.cb_old_version;
      ImageView oldVersionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (oldVersionCheckBox == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // Reached only after both lookups succeed; the cast needs a LinearLayout root.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, oldVersionCheckBox,
          binding_mainTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
