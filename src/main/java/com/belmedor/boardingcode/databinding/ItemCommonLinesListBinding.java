/*
 * Gives typed access to the item_common_lines_list layout, whose RelativeLayout root holds a
 * CheckBox, a name TextView and an icon ImageView. inflate creates the layout and hands its root
 * to bind. bind looks up the check box, name and icon in that order and either returns a binding
 * over all three or throws a NullPointerException naming the first ID it did not find.
 */
package com.belmedor.boardingcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.boardingcode.R;

public final class ItemCommonLinesListBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkCommonLine;

  @NonNull
  public final TextView commonLinesName;

  @NonNull
  public final ImageView ivIcon;

  private ItemCommonLinesListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkCommonLine, @NonNull TextView commonLinesName,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.checkCommonLine = checkCommonLine;
    this.commonLinesName = commonLinesName;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; attaching, if requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.item_common_lines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLinesListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For a root holding the check box but not common_lines_name, id ends as
    // R.id.common_lines_name and iv_icon is never looked up.
    missingId: {
      id = R.id.check_common_line;
      CheckBox checkCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (checkCommonLine == null) {
        break missingId;
      }

      id = R.id.common_lines_name;
      TextView commonLinesName = ViewBindings.findChildViewById(rootView, id);
      if (commonLinesName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemCommonLinesListBinding((RelativeLayout) rootView, checkCommonLine,
          commonLinesName, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
