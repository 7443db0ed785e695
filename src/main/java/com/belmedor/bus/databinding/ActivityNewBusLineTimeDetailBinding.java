/*
 * Wraps the inflated activity_new_bus_line_time_detail layout so callers reach its views through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by id, wraps the included title layout in its own binding, and passes everything
 * to the private constructor. Because bind is the only way to build an instance, a binding either
 * has every field set or is never created. A missing view instead ends in an exception that names
 * its id.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;

public final class ActivityNewBusLineTimeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout lineDetailLayout;

  @NonNull
  public final RecyclerView lvLineInfoStation;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under
   * main_title_layout, so its fields are reached through this one.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final TextView tvLineEndSite;

  @NonNull
  public final TextView tvLineInfoEndTime;

  @NonNull
  public final TextView tvLineInfoStartTime;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLineStartSite;

  /**
   * Private, so bind is the only caller; bind null-checks every view before getting here, which is
   * what keeps the NonNull fields true.
   */
  private ActivityNewBusLineTimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageArrow, @NonNull RelativeLayout lineDetailLayout,
      @NonNull RecyclerView lvLineInfoStation, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull RelativeLayout rlLine, @NonNull TextView tvLineEndSite,
      @NonNull TextView tvLineInfoEndTime, @NonNull TextView tvLineInfoStartTime,
      @NonNull TextView tvLineName, @NonNull TextView tvLineStartSite) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.lineDetailLayout = lineDetailLayout;
    this.lvLineInfoStation = lvLineInfoStation;
    this.mainTitleLayout = mainTitleLayout;
    this.rlLine = rlLine;
    this.tvLineEndSite = tvLineEndSite;
    this.tvLineInfoEndTime = tvLineInfoEndTime;
    this.tvLineInfoStartTime = tvLineInfoStartTime;
    this.tvLineName = tvLineName;
    this.tvLineStartSite = tvLineStartSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflater builds no LayoutParams for the root
   * view.
   */
  @NonNull
  public static ActivityNewBusLineTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBusLineTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: the parent only supplies LayoutParams
    // here, and the inflater then returns the inflated root itself rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_new_bus_line_time_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBusLineTimeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The labelled block has two exits: the return at its end when all ten lookups succeed, or a
    // break that falls through to the throw below.
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing id; if both
      // rl_line and tv_line_name were absent, rl_line is reported because it is checked first.
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.line_detail_layout;
      RelativeLayout lineDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailLayout == null) {
        break missingId;
      }

      id = R.id.lv_line_info_station;
      RecyclerView lvLineInfoStation = ViewBindings.findChildViewById(rootView, id);
      if (lvLineInfoStation == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The included layout is bound only after its own view was found, and before the remaining
      // lookups run.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.rl_line;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.tv_line_end_site;
      TextView tvLineEndSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLineEndSite == null) {
        break missingId;
      }

      id = R.id.tv_line_info_end_time;
      TextView tvLineInfoEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoEndTime == null) {
        break missingId;
      }

      id = R.id.tv_line_info_start_time;
      TextView tvLineInfoStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineInfoStartTime == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_line_start_site;
      TextView tvLineStartSite = ViewBindings.findChildViewById(rootView, id);
      if (tvLineStartSite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityNewBusLineTimeDetailBinding((LinearLayout) rootView, imageArrow,
          lineDetailLayout, lvLineInfoStation, binding_mainTitleLayout, rlLine, tvLineEndSite,
          tvLineInfoEndTime, tvLineInfoStartTime, tvLineName, tvLineStartSite);
    }
    // getResourceName gives the id in package:type/entry form, such as one ending in
    // id/tv_line_name, so the message names the XML id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
