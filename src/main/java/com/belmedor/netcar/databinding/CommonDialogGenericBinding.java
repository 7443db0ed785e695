/*
 * Inflates the common_dialog_generic layout, or wraps a view already inflated from it, and exposes
 * its LinearLayout root and eleven required descendants: three buttons, two text views, five
 * nested LinearLayouts and one plain view. Both inflate overloads end in bind, which looks the
 * descendants up in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The root returned by getRoot and the dialogGenericLayoutRoot field are found in different
 * ways and are different views.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class CommonDialogGenericBinding implements ViewBinding {
  /**
   * The inflated layout root itself, as opposed to dialogGenericLayoutRoot, which is a descendant
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogGenericBtnButton1;

  @NonNull
  public final Button dialogGenericBtnButton2;

  @NonNull
  public final Button dialogGenericBtnButton3;

  @NonNull
  public final TextView dialogGenericHtvMessage;

  @NonNull
  public final TextView dialogGenericHtvTitle;

  @NonNull
  public final LinearLayout dialogGenericLayoutBottom;

  @NonNull
  public final LinearLayout dialogGenericLayoutContent;

  /**
   * Found by id among the root's descendants, so it is a view nested inside rootView, not rootView
   * itself.
   */
  @NonNull
  public final LinearLayout dialogGenericLayoutRoot;

  @NonNull
  public final LinearLayout dialogGenericLayoutTitle;

  @NonNull
  public final LinearLayout dialogGenericLayoutTop;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View dialogGenericViewTitleline;

  /**
   * Private, so instances are built only by bind once all eleven lookups have returned non-null
   * views.
   */
  private CommonDialogGenericBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogGenericBtnButton1, @NonNull Button dialogGenericBtnButton2,
      @NonNull Button dialogGenericBtnButton3, @NonNull TextView dialogGenericHtvMessage,
      @NonNull TextView dialogGenericHtvTitle, @NonNull LinearLayout dialogGenericLayoutBottom,
      @NonNull LinearLayout dialogGenericLayoutContent,
      @NonNull LinearLayout dialogGenericLayoutRoot,
      @NonNull LinearLayout dialogGenericLayoutTitle, @NonNull LinearLayout dialogGenericLayoutTop,
      @NonNull View dialogGenericViewTitleline) {
    this.rootView = rootView;
    this.dialogGenericBtnButton1 = dialogGenericBtnButton1;
    this.dialogGenericBtnButton2 = dialogGenericBtnButton2;
    this.dialogGenericBtnButton3 = dialogGenericBtnButton3;
    this.dialogGenericHtvMessage = dialogGenericHtvMessage;
    this.dialogGenericHtvTitle = dialogGenericHtvTitle;
    this.dialogGenericLayoutBottom = dialogGenericLayoutBottom;
    this.dialogGenericLayoutContent = dialogGenericLayoutContent;
    this.dialogGenericLayoutRoot = dialogGenericLayoutRoot;
    this.dialogGenericLayoutTitle = dialogGenericLayoutTitle;
    this.dialogGenericLayoutTop = dialogGenericLayoutTop;
    this.dialogGenericViewTitleline = dialogGenericViewTitleline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root layout params from the XML are not resolved and nothing is
   * attached.
   */
  @NonNull
  public static CommonDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater hands back the new root for bind instead of parent;
    // parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.common_dialog_generic, parent, false);
    // Attaching requires a non-null parent, because it is dereferenced on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogGenericBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialog_generic_btn_button1;
      Button dialogGenericBtnButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericBtnButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_generic_btn_button2;
      Button dialogGenericBtnButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericBtnButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_generic_btn_button3;
      Button dialogGenericBtnButton3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericBtnButton3 == null) {
        break missingId;
      }

      id = R.id.dialog_generic_htv_message;
      TextView dialogGenericHtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericHtvMessage == null) {
        break missingId;
      }

      id = R.id.dialog_generic_htv_title;
      TextView dialogGenericHtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericHtvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_bottom;
      LinearLayout dialogGenericLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutBottom == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_content;
      LinearLayout dialogGenericLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutContent == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported: if both dialog_generic_layout_root and
      // dialog_generic_layout_top are missing, the message names dialog_generic_layout_root
      // because it is searched first.
      id = R.id.dialog_generic_layout_root;
      LinearLayout dialogGenericLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutRoot == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_title;
      LinearLayout dialogGenericLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutTitle == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_top;
      LinearLayout dialogGenericLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutTop == null) {
        break missingId;
      }

      id = R.id.dialog_generic_view_titleline;
      View dialogGenericViewTitleline = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericViewTitleline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CommonDialogGenericBinding((LinearLayout) rootView, dialogGenericBtnButton1,
          dialogGenericBtnButton2, dialogGenericBtnButton3, dialogGenericHtvMessage,
          dialogGenericHtvTitle, dialogGenericLayoutBottom, dialogGenericLayoutContent,
          dialogGenericLayoutRoot, dialogGenericLayoutTitle, dialogGenericLayoutTop,
          dialogGenericViewTitleline);
    }
    // Turns the id into a name such as "com.belmedor.netcar:id/dialog_generic_btn_button1" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
