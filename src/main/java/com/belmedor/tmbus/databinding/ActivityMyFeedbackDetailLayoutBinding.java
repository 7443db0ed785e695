/*
 * Holds references to a feedback detail screen under a LinearLayout root. It has a bottom layout,
 * a text input, a title bar, a list and a send text view. inflate creates the layout from its
 * resource and hands the root to bind. bind finds each child by id in a fixed order and wraps the
 * title bar in its own binding. It throws, naming the first id it cannot resolve.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityMyFeedbackDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText edInputMsg;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * Declared as a plain ListView, unlike the PullToRefreshListView stored under the same id name
   * by the message list and coupon bindings; a view of an incompatible class under this id fails
   * at its assignment in bind.
   */
  @NonNull
  public final ListView pullRefreshListView;

  @NonNull
  public final TextView tvSend;

  private ActivityMyFeedbackDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull EditText edInputMsg,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull ListView pullRefreshListView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.edInputMsg = edInputMsg;
    this.mainTitleLayout = mainTitleLayout;
    this.pullRefreshListView = pullRefreshListView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFeedbackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and adding by hand means the root joins parent only when asked,
   * and a null parent with a true flag throws at addView.
   */
  @NonNull
  public static ActivityMyFeedbackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_feedback_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run bottom_layout, ed_input_msg, main_title_layout, pull_refresh_listView, tv_send; any
   * null breaks out of the labeled block. Example: if both ed_input_msg and tv_send are absent,
   * the message names ed_input_msg.
   */
  @NonNull
  public static ActivityMyFeedbackDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ed_input_msg;
      EditText edInputMsg = ViewBindings.findChildViewById(rootView, id);
      if (edInputMsg == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Wrapped right after its lookup, so an exception from the title bar's own bind leaves
      // before the list and send views are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.pull_refresh_listView;
      ListView pullRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout throws
      // ClassCastException only after all five children resolved.
      return new ActivityMyFeedbackDetailLayoutBinding((LinearLayout) rootView, bottomLayout,
          edInputMsg, binding_mainTitleLayout, pullRefreshListView, tvSend);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
