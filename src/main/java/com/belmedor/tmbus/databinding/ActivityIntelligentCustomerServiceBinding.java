/*
 * Binds the views of the intelligent customer service layout: a message list, a bottom bar with a
 * text field and a send button, and the shared title section. Callers either inflate the layout or
 * bind an existing tree, and both paths end in bind. bind checks the five required IDs in order
 * and throws NullPointerException naming the first one missing.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityIntelligentCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from btn_send and typed as Button, so that view in the layout must be a Button or a
   * subclass.
   */
  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ActivityTitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Private, so only bind creates instances, after each view has been checked for null.
   */
  private ActivityIntelligentCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button sendButton, @NonNull EditText messageEditText, @NonNull ListView listView,
      @NonNull ActivityTitleLayoutBinding titleLayout, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.messageEditText = messageEditText;
    this.listView = listView;
    this.titleLayout = titleLayout;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_intelligent_customer_service, parent, false);
    // addView is called on parent directly, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.btn_send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The title section is a nested binding whose own bind can throw for the title's children.
      ActivityTitleLayoutBinding binding_titleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.rl_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Returned only when all five lookups found a view; the cast assumes a LinearLayout root.
      return new ActivityIntelligentCustomerServiceBinding((LinearLayout) rootView, sendButton,
          messageEditText, listView, binding_titleLayout, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
