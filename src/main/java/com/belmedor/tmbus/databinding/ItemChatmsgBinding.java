/*
 * Binds the item_chatmsg layout: a LinearLayout root holding two CircularImage views, two
 * LinearLayout containers, and four TextViews, all exposed as public final fields. inflate builds
 * the tree and hands it to bind, which looks up all eight ids in a fixed order and builds the
 * binding only if each one is present. A missing id stops the search and raises
 * NullPointerException naming that id, so callers never get a partly filled binding.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.tmbus.zhuzhou.R;

public final class ItemChatmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage headLeft;

  @NonNull
  public final CircularImage headRight;

  @NonNull
  public final TextView leftMsg;

  @NonNull
  public final LinearLayout leftMsgLayout;

  @NonNull
  public final TextView rightMsg;

  @NonNull
  public final LinearLayout rightMsgLayout;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView userName;

  /**
   * Private and called only from bind after every lookup has succeeded, so none of the eight
   * fields can be null once an instance exists.
   */
  private ItemChatmsgBinding(@NonNull LinearLayout rootView, @NonNull CircularImage headLeft,
      @NonNull CircularImage headRight, @NonNull TextView leftMsg,
      @NonNull LinearLayout leftMsgLayout, @NonNull TextView rightMsg,
      @NonNull LinearLayout rightMsgLayout, @NonNull TextView messageTime,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.leftMsg = leftMsg;
    this.leftMsgLayout = leftMsgLayout;
    this.rightMsg = rightMsg;
    this.rightMsgLayout = rightMsgLayout;
    this.messageTime = messageTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chatmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatmsgBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    // Lookups run head_left, head_right, left_msg, left_msg_layout, right_msg, right_msg_layout,
    // tv_message_time, tv_user_name. If, for example, left_msg_layout is absent, id holds that id
    // when the break fires and the four later ids are never searched.
    missingId: {
      id = R.id.head_left;
      CircularImage headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircularImage headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.left_msg;
      TextView leftMsg = ViewBindings.findChildViewById(rootView, id);
      if (leftMsg == null) {
        break missingId;
      }

      id = R.id.left_msg_layout;
      LinearLayout leftMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftMsgLayout == null) {
        break missingId;
      }

      id = R.id.right_msg;
      TextView rightMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightMsg == null) {
        break missingId;
      }

      id = R.id.right_msg_layout;
      LinearLayout rightMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightMsgLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All eight views were found. They must be passed in the order the constructor declares
      // them, because swapping two arguments of the same type, such as leftMsg and rightMsg, would
      // compile but bind the wrong views.
      return new ItemChatmsgBinding((LinearLayout) rootView, headLeft, headRight, leftMsg,
          leftMsgLayout, rightMsg, rightMsgLayout, messageTime, userName);
    }
    // Converts the numeric id into its resource name so the exception reports which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
