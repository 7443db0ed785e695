/*
 * Binds item_search_line_poi, whose root is a RelativeLayout holding two image views and one text
 * view, all exposed as fields. inflate builds the tree and hands it to bind, which finds the three
 * children in order and returns a binding only when none is missing.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemSearchLinePoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClearImage;

  @NonNull
  public final ImageView ivSearchImage;

  @NonNull
  public final TextView peripheraLineNo;

  private ItemSearchLinePoiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClearImage, @NonNull ImageView ivSearchImage,
      @NonNull TextView peripheraLineNo) {
    this.rootView = rootView;
    this.ivClearImage = ivClearImage;
    this.ivSearchImage = ivSearchImage;
    this.peripheraLineNo = peripheraLineNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLinePoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLinePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the layout's own root reaches bind. A true flag
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_search_line_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLinePoiBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // This is the first lookup, so when several views are absent the error names iv_clear_image
      // ahead of the others.
      id = R.id.iv_clear_image;
      ImageView ivClearImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClearImage == null) {
        break missingId;
      }

      id = R.id.iv_search_image;
      ImageView ivSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchImage == null) {
        break missingId;
      }

      id = R.id.periphera_line_no;
      TextView peripheraLineNo = ViewBindings.findChildViewById(rootView, id);
      if (peripheraLineNo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemSearchLinePoiBinding((RelativeLayout) rootView, ivClearImage, ivSearchImage,
          peripheraLineNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
