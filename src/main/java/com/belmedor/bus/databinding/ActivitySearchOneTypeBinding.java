/*
 * Binds the activity_search_one_type layout to typed fields, including a nested binding for the
 * included error layout. inflate builds the tree and hands the root to bind. bind resolves seven
 * ids in turn and only then calls the private constructor, so an instance never carries a null
 * view. A missing id raises an exception naming it.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.bus.R;

public final class ActivitySearchOneTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * A nested binding built by bind from the view under error_layout, not the view itself.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final EditText keywordView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView tvSearchTitleName;

  private ActivitySearchOneTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull EditText keywordView, @NonNull ListView listView,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView tvSearchTitleName) {
    this.rootView = rootView;
    this.backView = backView;
    this.errorLayout = errorLayout;
    this.keywordView = keywordView;
    this.listView = listView;
    this.searchLayout = searchLayout;
    this.titleMainLayout = titleMainLayout;
    this.tvSearchTitleName = tvSearchTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned from the inflater even when a parent is given, because attaching
    // is left to the following addView call.
    View root = inflater.inflate(R.layout.activity_search_one_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOneTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Seven lookups run here; all must succeed to reach the return, and the first to fail decides
    // the id in the error.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error layout's binding is created right after its view is found, before keyword_view
      // is looked up.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.keyword_view;
      EditText keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.listview;
      // The declared ListView type must match the widget under listview in the XML, or the
      // assignment throws a ClassCastException.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_title_name;
      TextView tvSearchTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ActivitySearchOneTypeBinding((LinearLayout) rootView, backView,
          binding_errorLayout, keywordView, listView, searchLayout, titleMainLayout,
          tvSearchTitleName);
    }
    // After a break, id is still the value set just before the failed lookup, so the resource name
    // points at that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
