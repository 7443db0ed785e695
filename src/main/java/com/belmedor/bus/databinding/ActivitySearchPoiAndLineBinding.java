/*
 * Gives typed fields for the activity_search_poi_and_line layout, including an included error
 * layout with its own binding and four lists typed as MyListView. inflate turns the layout into a
 * view tree and passes its root to bind. bind looks up 18 ids in a fixed order and builds the
 * instance only if each is present. If any is missing, it throws with that id's resource name
 * instead, so an instance never holds a null view.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.bus.R;
import com.belmedor.library.util.widget.MyListView;

public final class ActivitySearchPoiAndLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Bound like the other views: the id empty_layout must be present in the XML or bind throws,
   * whatever state the layout is shown in.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A nested binding built from the view under error_layout; its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  /**
   * One of four fields typed MyListView, alongside lineListView, poiListView and siteListView;
   * each XML element must be that class for its lookup to pass the cast.
   */
  @NonNull
  public final MyListView historyListView;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final EditText keywordView;

  @NonNull
  public final MyListView lineListView;

  @NonNull
  public final MyListView poiListView;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  @NonNull
  public final LinearLayout searchLineLayout;

  @NonNull
  public final LinearLayout searchPoiLayout;

  @NonNull
  public final LinearLayout searchSiteLayout;

  @NonNull
  public final MyListView siteListView;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView tvSearchClearHistory;

  @NonNull
  public final TextView tvSearchMoreLine;

  @NonNull
  public final TextView tvSearchMorePoi;

  @NonNull
  public final TextView tvSearchMoreSite;

  /**
   * Receives 19 views in field order. Four MyListViews, four LinearLayout sections and four
   * TextViews share types, so a reordered argument in bind would still compile yet bind the wrong
   * view.
   */
  private ActivitySearchPoiAndLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull LinearLayout emptyLayout,
      @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull MyListView historyListView,
      @NonNull ImageView ivVoice, @NonNull EditText keywordView, @NonNull MyListView lineListView,
      @NonNull MyListView poiListView, @NonNull LinearLayout searchHistoryLayout,
      @NonNull LinearLayout searchLineLayout, @NonNull LinearLayout searchPoiLayout,
      @NonNull LinearLayout searchSiteLayout, @NonNull MyListView siteListView,
      @NonNull LinearLayout titleMainLayout, @NonNull TextView tvSearchClearHistory,
      @NonNull TextView tvSearchMoreLine, @NonNull TextView tvSearchMorePoi,
      @NonNull TextView tvSearchMoreSite) {
    this.rootView = rootView;
    this.backView = backView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.historyListView = historyListView;
    this.ivVoice = ivVoice;
    this.keywordView = keywordView;
    this.lineListView = lineListView;
    this.poiListView = poiListView;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchLineLayout = searchLineLayout;
    this.searchPoiLayout = searchPoiLayout;
    this.searchSiteLayout = searchSiteLayout;
    this.siteListView = siteListView;
    this.titleMainLayout = titleMainLayout;
    this.tvSearchClearHistory = tvSearchClearHistory;
    this.tvSearchMoreLine = tvSearchMoreLine;
    this.tvSearchMorePoi = tvSearchMorePoi;
    this.tvSearchMoreSite = tvSearchMoreSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPoiAndLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null; with true it must not be, since addView is
   * called on it.
   */
  @NonNull
  public static ActivitySearchPoiAndLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root; a
    // non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_search_poi_and_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPoiAndLineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Eighteen lookups run in the order below; with several ids absent, the earliest in that order
    // is the one reported, e.g. empty_layout before site_listview.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // error_layout is first found as a plain View; only when it exists is it wrapped into
      // ActivityErrorLayoutBinding.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      // The lowercase id history_listview maps to the field historyListView, as do line_listview,
      // poi_listview and site_listview to their fields.
      id = R.id.history_listview;
      MyListView historyListView = ViewBindings.findChildViewById(rootView, id);
      if (historyListView == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // keyword_view must be an EditText in the XML; another widget class under that id makes this
      // assignment throw a ClassCastException.
      id = R.id.keyword_view;
      EditText keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.line_listview;
      MyListView lineListView = ViewBindings.findChildViewById(rootView, id);
      if (lineListView == null) {
        break missingId;
      }

      id = R.id.poi_listview;
      MyListView poiListView = ViewBindings.findChildViewById(rootView, id);
      if (poiListView == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      LinearLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_line_layout;
      LinearLayout searchLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLineLayout == null) {
        break missingId;
      }

      id = R.id.search_poi_layout;
      LinearLayout searchPoiLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPoiLayout == null) {
        break missingId;
      }

      id = R.id.search_site_layout;
      LinearLayout searchSiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSiteLayout == null) {
        break missingId;
      }

      id = R.id.site_listview;
      MyListView siteListView = ViewBindings.findChildViewById(rootView, id);
      if (siteListView == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_clear_history;
      TextView tvSearchClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_more_line;
      TextView tvSearchMoreLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMoreLine == null) {
        break missingId;
      }

      id = R.id.tv_search_more_poi;
      TextView tvSearchMorePoi = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMorePoi == null) {
        break missingId;
      }

      id = R.id.tv_search_more_site;
      TextView tvSearchMoreSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMoreSite == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, as several neighbours
      // share a type; the root cast also requires a LinearLayout.
      return new ActivitySearchPoiAndLineBinding((LinearLayout) rootView, backView, emptyLayout,
          binding_errorLayout, historyListView, ivVoice, keywordView, lineListView, poiListView,
          searchHistoryLayout, searchLineLayout, searchPoiLayout, searchSiteLayout, siteListView,
          titleMainLayout, tvSearchClearHistory, tvSearchMoreLine, tvSearchMorePoi,
          tvSearchMoreSite);
    }
    // Reached only through a break; getResourceName resolves the failing id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
