/*
 * Gives typed, non-null references to the activity_trip_ticket_detail_layout views: an included
 * title bar, a ticket code TextView, a LinearLayout and a ViewPager. Either inflate overload
 * creates the layout and passes its root to bind. bind finds each view by id, title first, and
 * constructs the instance only if all four exist. A missing view makes it throw with that view's
 * resource name.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

public final class ActivityTripTicketDetailLayoutBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ticketCodeText;

  /**
   * Nested binding over the included view with id main_title_layout, created in bind.
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  /**
   * A LinearLayout found under the id viewGroup, not the android ViewGroup class.
   */
  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTripTicketDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding titleLayout, @NonNull TextView ticketCodeText,
      @NonNull LinearLayout viewGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.ticketCodeText = ticketCodeText;
    this.viewGroup = viewGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripTicketDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root element's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripTicketDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new layout root instead of parent; attaching is done by
    // addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_ticket_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripTicketDetailLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_ticket_code;
      TextView ticketCodeText = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeText == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivityTripTicketDetailLayoutBinding((LinearLayout) rootView, binding_titleLayout,
          ticketCodeText, viewGroup, viewPager);
    }
    // Only the first failing id reaches the message: if both viewGroup and viewPager are missing,
    // the error names viewGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
