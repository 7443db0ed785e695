/*
 * Binds the waiting-for-attention screen: a LinearLayout root holding a list view plus included
 * error and title layouts. inflate builds the tree and bind finds the three children by id. The
 * two included layouts are wrapped in their own binding classes before being stored, so callers
 * reach their inner views through nested bindings. Any missing id makes bind throw with that id's
 * name.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;

public final class ActivityWaitingForAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id attention_listview, which is spelled in lower case unlike the field.
   */
  @NonNull
  public final ListView attentionListView;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  private ActivityWaitingForAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView attentionListView, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.attentionListView = attentionListView;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingForAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingForAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only provides layout params, and the addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_waiting_for_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingForAttentionBinding bind(@NonNull View rootView) {
    int id;
    // attention_listview is checked first, so if it and error_layout are both missing, only
    // attention_listview is named in the exception.
    missingId: {
      id = R.id.attention_listview;
      ListView attentionListView = ViewBindings.findChildViewById(rootView, id);
      if (attentionListView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding's bind, which resolves that
      // layout's inner views.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Built the same way as the error binding, from the view found under main_title_layout.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWaitingForAttentionBinding((LinearLayout) rootView, attentionListView,
          binding_errorLayout, binding_mainTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
