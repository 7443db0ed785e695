/*
 * Holds the views of the activity_history_reservation_new layout: an included error layout and an
 * included title layout, each wrapped in its own binding, and a plain ListView. inflate passes the
 * detached root to bind, which looks up the three ids in order and either builds the holder or
 * throws, naming the first id that is absent.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityHistoryReservationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * The lookup uses R.id.pull_refresh_listView with a capital V, while this field name uses a
   * lower-case v.
   */
  @NonNull
  public final ListView pullRefreshListview;

  /**
   * Private; only bind builds instances, after every lookup succeeds.
   */
  private ActivityHistoryReservationNewBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull ListView pullRefreshListview) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListview = pullRefreshListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryReservationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload that passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryReservationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back for bind. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_history_reservation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryReservationNewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still set to it, skipping construction.
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Included layouts are wrapped in their own binding classes rather than stored as views.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      ListView pullRefreshListview = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListview == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityHistoryReservationNewBinding((LinearLayout) rootView, binding_errorLayout,
          binding_mainTitleLayout, pullRefreshListview);
    }
    // Turns the failed id into its full resource name, for example that of error_layout, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
