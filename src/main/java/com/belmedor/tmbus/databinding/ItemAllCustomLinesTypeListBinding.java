/*
 * Binds the item_all_custom_lines_type_list layout, whose RelativeLayout root holds one ImageView
 * and three TextViews that callers reach through public final fields. inflate builds the view tree
 * and passes it to bind, which finds each child by id and either returns a fully populated binding
 * or throws, naming the first id it could not find. The fields are set once in the private
 * constructor and never change.
 */
package com.belmedor.tmbus.databinding;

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

import com.belmedor.tmbus.zhuzhou.R;

public final class ItemAllCustomLinesTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView linesName;

  @NonNull
  public final TextView linesStartEnd;

  @NonNull
  public final TextView operationTime;

  private ItemAllCustomLinesTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView linesName, @NonNull TextView linesStartEnd,
      @NonNull TextView operationTime) {
    this.rootView = rootView;
    this.icon = icon;
    this.linesName = linesName;
    this.linesStartEnd = linesStartEnd;
    this.operationTime = operationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCustomLinesTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCustomLinesTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_custom_lines_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCustomLinesTypeListBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Children are
    // checked in the order iv_icon, tv_lines_name, tv_lines_start_end, tv_operation_time, so if,
    // say, the last two are both absent, only tv_lines_start_end is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_lines_name;
      TextView linesName = ViewBindings.findChildViewById(rootView, id);
      if (linesName == null) {
        break missingId;
      }

      id = R.id.tv_lines_start_end;
      TextView linesStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (linesStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_operation_time;
      TextView operationTime = ViewBindings.findChildViewById(rootView, id);
      if (operationTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ItemAllCustomLinesTypeListBinding((RelativeLayout) rootView, icon, linesName,
          linesStartEnd, operationTime);
    }
    // getResourceName gives the full package:type/entry name for id, so the message identifies the
    // exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
