/*
 * Binds the custom_scroll_news layout, a LinearLayout root holding a title text view and a time
 * text view. Both inflate overloads inflate the layout unattached and pass it to bind. bind checks
 * the two ids in order and throws, naming the first one that is absent.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomScrollNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private CustomScrollNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScrollNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScrollNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.belmedor.tmbus.zhuzhou.R.layout.custom_scroll_news, parent, false);
    // With attachToParent true the view is added by hand, so a null parent is not allowed in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScrollNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if title is found but tv_time is not, id still holds tv_time
    // when the block is left.
    missingId: {
      // The title id is read from the imported R class, while the layout and tv_time ids use the
      // fully qualified app R class.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.belmedor.tmbus.zhuzhou.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only once both views are found; a root that is not a LinearLayout fails at this
      // cast.
      return new CustomScrollNewsBinding((LinearLayout) rootView, title, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
