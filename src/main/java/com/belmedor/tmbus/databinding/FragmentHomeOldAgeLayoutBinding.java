/*
 * Binds fragment_home_old_age_layout: a LinearLayout root with a grid, a pull-to-refresh scroll
 * view, a title layout and two text views. Both inflate overloads inflate the tree without
 * attaching, add it to the parent if asked, and pass it to bind. bind checks the five ids one
 * after another and builds the binding only if every one resolves. Otherwise it throws, naming the
 * first missing id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;
import com.belmedor.tmbus.zhuzhou.R;

public final class FragmentHomeOldAgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvFastmodel;

  @NonNull
  public final TextView keywordView;

  @NonNull
  public final PullToRefreshScrollView scrollview;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView tvAppType;

  private FragmentHomeOldAgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvFastmodel, @NonNull TextView keywordView,
      @NonNull PullToRefreshScrollView scrollview, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView tvAppType) {
    this.rootView = rootView;
    this.gvFastmodel = gvFastmodel;
    this.keywordView = keywordView;
    this.scrollview = scrollview;
    this.titleMainLayout = titleMainLayout;
    this.tvAppType = tvAppType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOldAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_old_age_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOldAgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives each lookup so the code after the block can report which one
    // failed, for example scrollview when gv_fastmodel and keyword_view were found but it was not.
    missingId: {
      id = R.id.gv_fastmodel;
      MyGridView gvFastmodel = ViewBindings.findChildViewById(rootView, id);
      if (gvFastmodel == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      TextView keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // PullToRefreshScrollView comes from the pulltorefresh library; the assignment fixes the
      // expected type, so a view of another class under this id fails with a ClassCastException
      // here.
      PullToRefreshScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_type;
      TextView tvAppType = ViewBindings.findChildViewById(rootView, id);
      if (tvAppType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new FragmentHomeOldAgeLayoutBinding((LinearLayout) rootView, gvFastmodel, keywordView,
          scrollview, titleMainLayout, tvAppType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
