/*
 * Binds the activity_activity_common_list_layout resource to typed view references. inflate builds
 * the view tree and passes its root to bind, which looks up six required children by id and hands
 * them to the private constructor. The root must be a RelativeLayout. The included title bar is
 * kept as an ActivityTitleLayoutBinding rather than a plain View. If any child is absent, bind
 * throws instead of returning a partial binding.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;
import com.youth.banner.Banner;

public final class ActivityActivityCommonListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitysDetailsView;

  @NonNull
  public final MyListView activitysListView;

  @NonNull
  public final TextView activitysTitleView;

  @NonNull
  public final Banner banner;

  /**
   * Wraps the view found under main_title_layout, so the title bar's own children are reached
   * through this nested binding.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ScrollView scrollview;

  private ActivityActivityCommonListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitysDetailsView, @NonNull MyListView activitysListView,
      @NonNull TextView activitysTitleView, @NonNull Banner banner,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.activitysDetailsView = activitysDetailsView;
    this.activitysListView = activitysListView;
    this.activitysTitleView = activitysTitleView;
    this.banner = banner;
    this.mainTitleLayout = mainTitleLayout;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityCommonListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityCommonListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the inflated root that bind needs. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_activity_common_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityCommonListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the id
    // that failed. Lookups run in field-name order: if banner and scrollview were both absent,
    // banner is the one reported.
    missingId: {
      id = R.id.activitys_details;
      TextView activitysDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (activitysDetailsView == null) {
        break missingId;
      }

      id = R.id.activitys_listView;
      MyListView activitysListView = ViewBindings.findChildViewById(rootView, id);
      if (activitysListView == null) {
        break missingId;
      }

      id = R.id.activitys_title;
      TextView activitysTitleView = ViewBindings.findChildViewById(rootView, id);
      if (activitysTitleView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityActivityCommonListLayoutBinding((RelativeLayout) rootView,
          activitysDetailsView, activitysListView, activitysTitleView, banner,
          binding_mainTitleLayout, scrollview);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in id/banner
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
