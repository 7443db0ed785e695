/*
 * Binds the activity_city_select layout: a keyword EditText, a city RecyclerView, a SideIndexBar
 * with its overlay text, a back image, a data container and an included error layout. inflate
 * passes the new root to bind. bind looks up eight ids in a fixed order and wraps the error
 * include in ActivityErrorLayoutBinding. It builds the holder only when every lookup succeeds. The
 * title row is kept as a plain LinearLayout field rather than a nested binding.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.charge.view.SideIndexBar;
import com.belmedor.chargenew.R;

public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RecyclerView cityRecyclerview;

  @NonNull
  public final TextView overlay;

  @NonNull
  public final SideIndexBar sideIndexBar;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final EditText keywordView;

  @NonNull
  public final LinearLayout titleMainLayout;

  /**
   * Private; bind is the only entry point, so every field is set to a view that was found.
   */
  private ActivityCitySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull RecyclerView cityRecyclerview, @NonNull TextView overlay,
      @NonNull SideIndexBar sideIndexBar, @NonNull RelativeLayout dataLayout,
      @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull EditText keywordView,
      @NonNull LinearLayout titleMainLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.cityRecyclerview = cityRecyclerview;
    this.overlay = overlay;
    this.sideIndexBar = sideIndexBar;
    this.dataLayout = dataLayout;
    this.errorLayout = errorLayout;
    this.keywordView = keywordView;
    this.titleMainLayout = titleMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload that passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets the layout root. When attachToParent is true, a
    // non-null parent is needed for the add.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so when a null result breaks out, id names the missing view.
    missingId: {
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // The field names drop the cp_ prefix of these three ids, but the lookups use the full ids.
      id = R.id.cp_city_recyclerview;
      RecyclerView cityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerview == null) {
        break missingId;
      }

      id = R.id.cp_overlay;
      TextView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.cp_side_index_bar;
      SideIndexBar sideIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (sideIndexBar == null) {
        break missingId;
      }

      id = R.id.data_layout;
      // The generic lookup result is cast to RelativeLayout at this assignment. If data_layout is
      // a different view class, this throws ClassCastException instead of reaching the null check.
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Nested binding for the included error layout; its children are reached through
      // errorLayout.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.keyword_view;
      EditText keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout for this cast to succeed.
      return new ActivityCitySelectBinding((LinearLayout) rootView, backView, cityRecyclerview,
          overlay, sideIndexBar, dataLayout, binding_errorLayout, keywordView, titleMainLayout);
    }
    // Reached only after a break; turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
