/*
 * Gives typed access to the two required views of the activity_coupon_rule_layout layout: the
 * included title bar, wrapped as an ActivityTitleLayoutBinding, and the tv_rule text view. Both
 * inflate methods build the view tree and hand it to bind. bind checks main_title_layout and then
 * tv_rule, builds the object only if both are present, and otherwise throws with the missing id's
 * resource name.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityCouponRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvRule;

  private ActivityCouponRuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.mainTitleLayout = mainTitleLayout;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so parent only supplies layout parameters; a true attachToParent
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_coupon_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponRuleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The code after this labeled block runs only when a lookup breaks out of it.
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Built before tv_rule is looked up, so the title binding already exists when a missing
      // tv_rule is reported.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCouponRuleLayoutBinding((LinearLayout) rootView, binding_mainTitleLayout,
          tvRule);
    }
    // If tv_rule is missing, id still holds R.id.tv_rule here, so the message names tv_rule rather
    // than the title layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
