/*
 * Binds the pop_share_platform_layout resource: a LinearLayout root with a MyGridView from
 * city_gridview, a pop_layout container and a popview_diss_btn close image. inflate creates the
 * tree and bind checks the three ids in order, throwing for the first one that is missing.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.netcar.R;

public final class PopSharePlatformLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as MyGridView, so the view at city_gridview must be that class or a
   * subclass. Otherwise, assigning the result of findChildViewById throws ClassCastException.
   */
  @NonNull
  public final MyGridView cityGridView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final ImageView closeView;

  private PopSharePlatformLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView cityGridView, @NonNull LinearLayout popLayout,
      @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.cityGridView = cityGridView;
    this.popLayout = popLayout;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSharePlatformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSharePlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only supplies layout params, and the addView
    // below does the attaching, so it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_share_platform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSharePlatformLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if city_gridview resolves but pop_layout is absent, id is R.id.pop_layout when
    // the block is left, and popview_diss_btn is not searched.
    missingId: {
      id = R.id.city_gridview;
      MyGridView cityGridView = ViewBindings.findChildViewById(rootView, id);
      if (cityGridView == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.popview_diss_btn;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      return new PopSharePlatformLayoutBinding((LinearLayout) rootView, cityGridView, popLayout,
          closeView);
    }
    // getResourceName gives the readable name of the first failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
