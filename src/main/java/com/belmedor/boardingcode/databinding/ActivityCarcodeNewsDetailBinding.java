/*
 * Binds the four views of the activity_carcode_news_detail layout: the title bar as a nested
 * binding plus three text views. inflate creates the layout and passes its root to bind, which
 * finds each view in order. bind builds the object only if all four exist, and otherwise throws
 * with the first missing id.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.boardingcode.R;

public final class ActivityCarcodeNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityTitleLayoutBinding titleBinding;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  /**
   * Private and reached only from bind after all lookups succeed, so every field is non-null.
   */
  private ActivityCarcodeNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTitleLayoutBinding titleBinding, @NonNull TextView newsContent,
      @NonNull TextView newsTime, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.newsContent = newsContent;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarcodeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarcodeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root and not the parent;
    // attaching, when requested, is done explicitly next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_carcode_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds main_title_layout first, then news_content, news_time and news_title. If news_time and
   * news_title were both absent, the exception would name news_time.
   */
  @NonNull
  public static ActivityCarcodeNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The found container is handed to the title binding's own bind; its exceptions propagate
      // unchanged.
      ActivityTitleLayoutBinding titleBinding = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.news_content;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only once all four views were found.
      return new ActivityCarcodeNewsDetailBinding((LinearLayout) rootView, titleBinding,
          newsContent, newsTime, newsTitle);
    }
    // Only reached through a break, with id still holding the failed lookup, which getResourceName
    // renders as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
