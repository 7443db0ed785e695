/*
 * Wraps the pop_transaction_record_filter layout, giving typed access to a grid, a container
 * layout and two text views. inflate builds the tree and passes its root to bind. bind looks up
 * the four ids in order and throws at the first one that is missing. An instance therefore exists
 * only when all four fields are non-null.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.zhuzhou.R;

/**
 * This class wraps a layout and provides access to the child views contained within. It also has
 * a {@code getRoot()} method to fulfill the contract of the {@link ViewBinding} interface.
 */
public final class PopTransactionRecordFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.pop_gv, so this field's name does not follow the id the way the other fields
   * do; search for pop_gv when tracing it in the layout.
   */
  @NonNull
  public final GridView popGridView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  /**
   * Private. Within this class only bind calls it, and only once every lookup has succeeded.
   */
  private PopTransactionRecordFilterBinding(@NonNull LinearLayout rootView,
      @NonNull GridView popGridView, @NonNull LinearLayout popLayout, @NonNull TextView tvCancle,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.popGridView = popGridView;
    this.popLayout = popLayout;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTransactionRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTransactionRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root. If attachToParent is
    // true, a null parent fails on the addView call below.
    View root = inflater.inflate(R.layout.pop_transaction_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTransactionRecordFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.pop_gv;
      GridView popGridView = ViewBindings.findChildViewById(rootView, id);
      if (popGridView == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new PopTransactionRecordFilterBinding((LinearLayout) rootView, popGridView, popLayout,
          tvCancle, tvSure);
    }
    // A missing child is reported by its full resource name, such as the tv_sure id if that text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
