/*
 * Maps the change-username screen's layout to three typed children plus its LinearLayout root.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks the
 * children up in order, wraps the title child in a nested binding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityChangeUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edUserName;

  /**
   * Built in bind by passing the view found under main_title_layout to the title binding's bind,
   * so title children are reached through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView saveBtn;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private ActivityChangeUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edUserName, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.edUserName = edUserName;
    this.mainTitleLayout = mainTitleLayout;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params. The
    // manual add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUsernameBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id is missing.
    int id;
    // id is updated before each search, so a break leaves it naming the view that was not found.
    // No later lookup runs after a miss.
    missingId: {
      id = R.id.ed_user_name;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or ClassCastException is thrown
      // once all three children were found.
      return new ActivityChangeUsernameBinding((LinearLayout) rootView, edUserName,
          binding_mainTitleLayout, saveBtn);
    }
    // Example: if only save_btn is missing, the first two lookups succeed. id ends as
    // R.id.save_btn and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
