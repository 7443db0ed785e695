/*
 * Binds one row holding an ImageView and two TextViews, time and title, under a LinearLayout root.
 * The inflate overloads create the row and pass it to bind. bind looks up the three children in
 * order and builds the binding, or throws naming the first child it could not find.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

/**
 * notice is found through R.id.iv_nottice, so renaming that ID in the layout makes bind fail here.
 */
public final class AdapterFindZixunListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private AdapterFindZixunListBinding(@NonNull LinearLayout rootView, @NonNull ImageView notice,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.notice = notice;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the row is
   * returned detached and without them.
   */
  @NonNull
  public static AdapterFindZixunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFindZixunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_find_zixun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the row view itself, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterFindZixunListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_nottice;
      ImageView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // tv_time and tv_title are searched only under this row, so the same IDs used elsewhere in
      // the window cannot be matched by mistake.
      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterFindZixunListBinding((LinearLayout) rootView, notice, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
