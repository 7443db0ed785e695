/*
 * Binds the fragment_carpool_layout layout to typed public fields: a FrameLayout root and eleven
 * named descendants, including a MyListView and a PullToRefreshScrollView. Both inflate overloads
 * build the tree and pass it to bind. bind looks up each id in turn and either constructs the
 * binding or throws, naming the first id it could not find. Instances are created no other way, so
 * every field of a returned binding refers to a view that was found.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

public final class FragmentCarpoolLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast applied to the root in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final MyListView recommendedLineListView;

  @NonNull
  public final PullToRefreshScrollView scrollview;

  @NonNull
  public final RelativeLayout startEndLayout;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyTrip;

  private FragmentCarpoolLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView banner,
      @NonNull TextView endPoiView, @NonNull MyListView recommendedLineListView,
      @NonNull PullToRefreshScrollView scrollview, @NonNull RelativeLayout startEndLayout,
      @NonNull TextView startPoiView, @NonNull ImageView switchBtn, @NonNull TextView tvKefu,
      @NonNull TextView tvMessage, @NonNull TextView tvMyOrder, @NonNull TextView tvMyTrip) {
    this.rootView = rootView;
    this.banner = banner;
    this.endPoiView = endPoiView;
    this.recommendedLineListView = recommendedLineListView;
    this.scrollview = scrollview;
    this.startEndLayout = startEndLayout;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.tvKefu = tvKefu;
    this.tvMessage = tvMessage;
    this.tvMyOrder = tvMyOrder;
    this.tvMyTrip = tvMyTrip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarpoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params are derived from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarpoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.fragment_carpool_layout, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The generic lookup result is cast at each assignment, so an id found on a view of another
   * class throws ClassCastException here instead of returning null.
   */
  @NonNull
  public static FragmentCarpoolLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both banner and a later view reports banner.
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.recommended_line_listView;
      MyListView recommendedLineListView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLineListView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      PullToRefreshScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.start_end_layout;
      RelativeLayout startEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEndLayout == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_trip;
      TextView tvMyTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTrip == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new FragmentCarpoolLayoutBinding((FrameLayout) rootView, banner, endPoiView,
          recommendedLineListView, scrollview, startEndLayout, startPoiView, switchBtn, tvKefu,
          tvMessage, tvMyOrder, tvMyTrip);
    }
    // id still holds the resource id of the failing lookup, and it is turned into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
