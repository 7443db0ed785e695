/*
 * Binds the address selection layout. The layout holds a keyword EditText with delete and voice
 * icons, a search-history area with its list and clear button, a search-result area with its own
 * ListView, and a nested title binding. inflate creates the tree from the layout resource and
 * passes its root to bind. bind looks up the twelve children in a fixed order and either builds
 * the binding or throws with the first missing id. Every field of a returned instance is non-null.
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

public final class ActivitySelectAddressLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied root to LinearLayout.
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
  public final LinearLayout historyMainView;

  /**
   * A non-null child of {@link rootView}.
   * 
   */
  @NonNull
  public final ImageView voiceIcon;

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
  public final LinearLayout rightLayout;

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
   * Takes every resolved view in the same order bind finds them. Adding a field means changing
   * both this signature and the call in bind.
   */
  private ActivitySelectAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearHistoryBtn, @NonNull ImageView deleteKeywordBtn,
      @NonNull LinearLayout historyMainView, @NonNull ImageView voiceIcon,
      @NonNull EditText keywordView, @NonNull ActivityTitleLayoutBinding titleLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout rlrlLayout,
      @NonNull MyListView searchHistoryListView, @NonNull LinearLayout searchHistoryMainLayout,
      @NonNull ListView searchResultListView, @NonNull RelativeLayout searchResultMainLayout) {
    this.rootView = rootView;
    this.clearHistoryBtn = clearHistoryBtn;
    this.deleteKeywordBtn = deleteKeywordBtn;
    this.historyMainView = historyMainView;
    this.voiceIcon = voiceIcon;
    this.keywordView = keywordView;
    this.titleLayout = titleLayout;
    this.rightLayout = rightLayout;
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

  @NonNull
  public static ActivitySelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_select_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it naming the missing view. If
      // keyword_view is absent, the four earlier views were found, and the exception names
      // keyword_view.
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

      id = R.id.history_main_view;
      LinearLayout historyMainView = ViewBindings.findChildViewById(rootView, id);
      if (historyMainView == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      EditText keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      // The title view is found as a plain View and wrapped in its own binding, so its contents
      // are reached through titleLayout.
      id = R.id.main_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(titleLayout);

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The view under id rlrl is taken as a RelativeLayout. The generic lookup casts on
      // assignment, so a view of another class with this id fails with ClassCastException instead
      // of breaking out.
      id = R.id.rlrl;
      RelativeLayout rlrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlrlLayout == null) {
        break missingId;
      }

      // The history list is typed as MyListView, while the result list further down is a plain
      // ListView. Each lookup must match the class the layout declares for that id.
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

      // Reached only once all twelve lookups are non-null. The cast requires the root to be a
      // LinearLayout.
      return new ActivitySelectAddressLayoutBinding((LinearLayout) rootView, clearHistoryBtn,
          deleteKeywordBtn, historyMainView, voiceIcon, keywordView, binding_titleLayout,
          rightLayout, rlrlLayout, searchHistoryListView, searchHistoryMainLayout,
          searchResultListView, searchResultMainLayout);
    }
    // getResourceName expands the integer id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
