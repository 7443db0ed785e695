/*
 * Gives typed access to the user head image, chat text and nickname views of the
 * chatting_item_msg_text_right layout. bind looks up iv_userhead, tv_chatcontent and
 * tv_user_nick_name in that order, and inflate hands off to bind after creating the layout. A
 * missing id stops the lookups and throws a NullPointerException naming it.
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

public final class ChattingItemMsgTextRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircularImage; the iv_userhead view must be that class for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final CircularImage ivUserhead;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserNickName;

  private ChattingItemMsgTextRightBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage ivUserhead, @NonNull TextView tvChatcontent,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.tvChatcontent = tvChatcontent;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chatting_item_msg_text_right, parent, false);
    if (attachToParent) {
      // parent must not be null here; inflate(inflater) always passes attachToParent false, so it
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingItemMsgTextRightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.iv_userhead;
      CircularImage ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // Reached only when all three views are found; a root that is not a LinearLayout fails the
      // cast.
      return new ChattingItemMsgTextRightBinding((LinearLayout) rootView, ivUserhead, tvChatcontent,
          tvUserNickName);
    }
    // For example, a layout lacking the nickname view yields a message ending in
    // id/tv_user_nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
