/*
 * Holds typed references to the views of the view_alertdialog_new layout, so callers reach them as
 * fields instead of repeated ID lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind resolves each required child by ID and either returns a complete binding or throws an
 * exception naming the first ID it could not find. All fields are set once in the private
 * constructor.
 */
package com.belmedor.base.databinding;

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

import com.belmedor.base.R;

public final class ViewAlertdialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout negLayout;

  @NonNull
  public final LinearLayout posLayout;

  @NonNull
  public final TextView txtMsg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewAlertdialogNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNeg,
      @NonNull TextView btnPos, @NonNull ImageView ivClose, @NonNull LinearLayout lLayoutBg,
      @NonNull LinearLayout negLayout, @NonNull LinearLayout posLayout,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.ivClose = ivClose;
    this.lLayoutBg = lLayoutBg;
    this.negLayout = negLayout;
    this.posLayout = posLayout;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params of the
    // parent's type, while the add itself happens in the next step.
    View root = inflater.inflate(R.layout.view_alertdialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialogNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a child is null the break leaves
    // id naming exactly that view. For example, a layout lacking txt_msg fails with txt_msg after
    // the six earlier lookups succeed.
    missingId: {
      id = R.id.btn_neg;
      TextView btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      TextView btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      LinearLayout lLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.neg_layout;
      LinearLayout negLayout = ViewBindings.findChildViewById(rootView, id);
      if (negLayout == null) {
        break missingId;
      }

      id = R.id.pos_layout;
      LinearLayout posLayout = ViewBindings.findChildViewById(rootView, id);
      if (posLayout == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewAlertdialogNewBinding((LinearLayout) rootView, btnNeg, btnPos, ivClose,
          lLayoutBg, negLayout, posLayout, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
