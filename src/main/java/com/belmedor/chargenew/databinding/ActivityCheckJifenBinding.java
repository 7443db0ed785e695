/*
 * Holds typed references to the views of the activity_check_jifen layout, so callers don't repeat
 * id lookups. Both inflate overloads inflate the layout and pass the root to bind. bind finds each
 * required child in a fixed order and then either builds the holder or throws, naming the first id
 * it could not find. The included title layout is wrapped in its own ActivityTitleLayoutBinding
 * rather than stored as a raw view. The private constructor sets every field once, so a holder
 * always has every view.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityCheckJifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final EditText edJifen;

  @NonNull
  public final TextView edMoney;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNote;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument was found.
   */
  private ActivityCheckJifenBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull LinearLayout dataLayout, @NonNull EditText edJifen, @NonNull TextView edMoney,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvIntegral,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dataLayout = dataLayout;
    this.edJifen = edJifen;
    this.edMoney = edMoney;
    this.mainTitleLayout = mainTitleLayout;
    this.tvIntegral = tvIntegral;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout root, which bind needs; the
    // add below is done by hand. Passing parent still lets the root get layout params for that
    // container. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_check_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckJifenBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.ed_jifen;
      EditText edJifen = ViewBindings.findChildViewById(rootView, id);
      if (edJifen == null) {
        break missingId;
      }

      id = R.id.ed_money;
      TextView edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // Wraps the included title view, so its own children are reached through this nested
      // binding.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a root of another type throws
      // ClassCastException here.
      return new ActivityCheckJifenBinding((LinearLayout) rootView, btnSure, dataLayout, edJifen,
          edMoney, binding_mainTitleLayout, tvIntegral, tvNote);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if ed_money is absent, id is R.id.ed_money and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
