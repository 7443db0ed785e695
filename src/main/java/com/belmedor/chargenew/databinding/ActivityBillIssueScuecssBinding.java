/*
 * Binds the activity_bill_issue_scuecss layout, whose root is a LinearLayout. The inflate
 * overloads inflate the layout and pass its root on to bind. bind looks up the include_title view,
 * binds it as a title layout and stores it as includeTitle next to the root. A layout without that
 * id makes bind throw a NullPointerException naming it, so the problem shows on the first inflate.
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
 * View binding for activity_bill_issue_scuecss. The screen finds its other views by id, so only the title is bound.
 */
public final class ActivityBillIssueScuecssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding includeTitle;

  private ActivityBillIssueScuecssBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding includeTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillIssueScuecssBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates free of any parent, as an activity does for its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillIssueScuecssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets this layout's root and not the parent. When attaching is
    // requested the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_issue_scuecss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillIssueScuecssBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_includeTitle = ActivityTitleLayoutBinding.bind(includeTitle);

      // Casting to LinearLayout ties this binding to the layout's current root type.
      return new ActivityBillIssueScuecssBinding((LinearLayout) rootView, binding_includeTitle);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
