/*
 * Binds the activity_charge_message layout to typed fields. The two-argument-less inflate builds
 * the view tree and hands its root to bind, which finds each required child by id and fails at
 * once if one is absent. The included title view is wrapped in its own ActivityTitleLayoutBinding,
 * so its children are reached through titleLayout rather than by id.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityChargeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  private ActivityChargeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentLayout, @NonNull ActivityTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, and with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_charge_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeMessageBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // On any break, control skips the return and reaches the error path with id still holding the
    // last id tried.
    missingId: {
      id = R.id.fragment_layout;
      LinearLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityChargeMessageBinding((LinearLayout) rootView, fragmentLayout,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
