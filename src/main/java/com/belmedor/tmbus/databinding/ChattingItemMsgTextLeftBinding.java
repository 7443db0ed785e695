/*
 * Binds the chatting_item_msg_text_left layout: a chat text view plus two sections, one holding a
 * MyListView and one a MyGridView, each inside its own LinearLayout. inflate creates the root,
 * optionally attaches it, and calls bind. bind resolves the five ids in a fixed order and builds
 * the holder only when every one is present. Otherwise it throws a NullPointerException with the
 * first missing id's resource name.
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

import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * Fields are final and public, so callers read the views directly, and the views cannot be swapped
 * after bind.
 */
public final class ChattingItemMsgTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final MyListView phoneListview;

  @NonNull
  public final MyGridView questionGridview;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView tvChatcontent;

  private ChattingItemMsgTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout phoneLayout, @NonNull MyListView phoneListview,
      @NonNull MyGridView questionGridview, @NonNull LinearLayout questionLayout,
      @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.phoneLayout = phoneLayout;
    this.phoneListview = phoneListview;
    this.questionGridview = questionGridview;
    this.questionLayout = questionLayout;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the row is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the return value stays the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.chatting_item_msg_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingItemMsgTextLeftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_listview;
      // A view under phone_listview that is not a MyListView fails this typed assignment with a
      // ClassCastException rather than the missing-view exception.
      MyListView phoneListview = ViewBindings.findChildViewById(rootView, id);
      if (phoneListview == null) {
        break missingId;
      }

      id = R.id.question_gridview;
      MyGridView questionGridview = ViewBindings.findChildViewById(rootView, id);
      if (questionGridview == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the five children are searched beneath it.
      return new ChattingItemMsgTextLeftBinding((LinearLayout) rootView, phoneLayout, phoneListview,
          questionGridview, questionLayout, tvChatcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
