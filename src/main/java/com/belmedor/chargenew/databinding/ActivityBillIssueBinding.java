/*
 * Binds the activity_bill_issue layout, whose root is a LinearLayout. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds the included title by id, binds it
 * with its own binding class and wraps both. If the title is missing, bind throws a
 * NullPointerException naming the missing id, so a layout edit that drops it fails at once.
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

/**
 * View binding for activity_bill_issue. The screen finds its other views by id, so only the title is bound.
 */
public final class ActivityBillIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  private ActivityBillIssueBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for use as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the layout's own root reaches bind rather than the
    // parent. The view is then added by hand when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_bill_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillIssueBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view jump to the shared throw below.
    missingId: {
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      // The root is cast to LinearLayout, so changing the layout's root type breaks this cast.
      return new ActivityBillIssueBinding((LinearLayout) rootView, binding_titleLayout);
    }
    // The full resource name makes the exception show which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
