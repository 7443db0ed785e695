/*
 * Wraps the bus screen layout, holding a FrameLayout container and the nested title bar as typed
 * final fields. inflate builds the tree from R.layout.activity_bus_layout, and bind looks up
 * bus_fragment, then main_title_layout, wrapping the latter with ActivityTitleLayoutBinding.bind.
 * bind throws a NullPointerException naming the first missing id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityBusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain FrameLayout, and whatever goes inside it is added by the caller after binding.
   */
  @NonNull
  public final FrameLayout busFragment;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityBusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout busFragment, @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.busFragment = busFragment;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bus_fragment;
      FrameLayout busFragment = ViewBindings.findChildViewById(rootView, id);
      if (busFragment == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // Both views were found. The root must be a LinearLayout for this cast to succeed.
      return new ActivityBusLayoutBinding((LinearLayout) rootView, busFragment,
          binding_mainTitleLayout);
    }
    // id is whichever of the two lookups returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
