/*
 * Binds a flow-view item layout to its one text view, tv_flow_view_simple_text. inflate creates
 * the tree and calls bind, which throws naming that id if the child is absent.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class FlowViewItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlowViewSimpleText;

  private FlowViewItemSimpleTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFlowViewSimpleText) {
    this.rootView = rootView;
    this.tvFlowViewSimpleText = tvFlowViewSimpleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowViewItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowViewItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens by addView when
    // attachToParent is true, with a non-null parent required then.
    View root = inflater.inflate(R.layout.flow_view_item_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowViewItemSimpleTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because this is the only lookup, the missing-view message can only name
      // tv_flow_view_simple_text.
      id = R.id.tv_flow_view_simple_text;
      TextView tvFlowViewSimpleText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowViewSimpleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FlowViewItemSimpleTextBinding((LinearLayout) rootView, tvFlowViewSimpleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
