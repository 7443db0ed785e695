/*
 * Binds the home-and-company selection layout: a keyword EditText with a delete icon, a
 * search-history area with its list and clear button, a search-result area, and a nested title
 * binding. Compared with ActivitySelectAddressLayoutBinding, it has no history_main_view, iv_voice
 * or right_layout lookups. inflate builds the tree and passes the root to bind. bind resolves nine
 * children in a fixed order and either returns a complete binding or throws naming the first
 * missing id.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.netcar.R;

public final class ActivitySelectHomeAndCompanyLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, and getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final TextView clearHistoryBtn;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final ImageView deleteKeywordBtn;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final EditText keywordView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final RelativeLayout rlrlLayout;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final MyListView searchHistoryListView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final LinearLayout searchHistoryMainLayout;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final ListView searchResultListView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final RelativeLayout searchResultMainLayout;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * checked for null.
   */
  private ActivitySelectHomeAndCompanyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearHistoryBtn, @NonNull ImageView deleteKeywordBtn,
      @NonNull EditText keywordView, @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull RelativeLayout rlrlLayout, @NonNull MyListView searchHistoryListView,
      @NonNull LinearLayout searchHistoryMainLayout, @NonNull ListView searchResultListView,
      @NonNull RelativeLayout searchResultMainLayout) {
    this.rootView = rootView;
    this.clearHistoryBtn = clearHistoryBtn;
    this.deleteKeywordBtn = deleteKeywordBtn;
    this.keywordView = keywordView;
    this.titleLayout = titleLayout;
    this.rlrlLayout = rlrlLayout;
    this.searchHistoryListView = searchHistoryListView;
    this.searchHistoryMainLayout = searchHistoryMainLayout;
    this.searchResultListView = searchResultListView;
    this.searchResultMainLayout = searchResultMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ActivitySelectHomeAndCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHomeAndCompanyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. That root
    // is added to a non-null parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_home_and_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHomeAndCompanyLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup means a break carries the failing id out of the block. With
      // clear_history_btn missing, the exception names it at once, and no later lookups run.
      id = R.id.clear_history_btn;
      TextView clearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.delete_keyword_btn;
      ImageView deleteKeywordBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteKeywordBtn == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      EditText keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped, so the title's children are reached through
      // titleLayout.
      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      id = R.id.rlrl;
      RelativeLayout rlrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlrlLayout == null) {
        break missingId;
      }

      // Typed as MyListView here and ListView for the result list below. A view of another class
      // under either id fails the assignment with ClassCastException.
      id = R.id.search_history_listView;
      MyListView searchHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryListView == null) {
        break missingId;
      }

      id = R.id.search_history_main_layout;
      LinearLayout searchHistoryMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryMainLayout == null) {
        break missingId;
      }

      id = R.id.search_result_listView;
      ListView searchResultListView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultListView == null) {
        break missingId;
      }

      id = R.id.search_result_main_layout;
      RelativeLayout searchResultMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultMainLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast needs a LinearLayout.
      return new ActivitySelectHomeAndCompanyLayoutBinding((LinearLayout) rootView, clearHistoryBtn,
          deleteKeywordBtn, keywordView, binding_titleLayout, rlrlLayout, searchHistoryListView,
          searchHistoryMainLayout, searchResultListView, searchResultMainLayout);
    }
    // The message names the view by its full resource name rather than by the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
