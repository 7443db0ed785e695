/*
 * Binds activity_apply_card_recording_list: a LinearLayout root with a ListView, an included title
 * bar and a LinearLayout no-data panel. Both inflate overloads end in bind, which resolves the
 * three children in order. The binding is built only when all three are present, and otherwise
 * bind throws naming the first one missing.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityApplyCardRecordingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Looked up alongside the list but given no visibility here; whatever uses this binding decides
   * which of the two is shown.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  private ActivityApplyCardRecordingListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.mainTitleLayout = mainTitleLayout;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardRecordingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardRecordingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the next step adds the root, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_card_recording_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardRecordingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title bar include gets its own binding, so a child missing inside it is reported by
      // ActivityTitleLayoutBinding.bind instead of here.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is of another class throws
      // ClassCastException.
      return new ActivityApplyCardRecordingListBinding((LinearLayout) rootView, listview,
          binding_mainTitleLayout, noDataLayout);
    }
    // The last id assigned before the break names the missing child, e.g. no_data_layout when only
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
