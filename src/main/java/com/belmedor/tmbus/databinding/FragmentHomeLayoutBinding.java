/*
 * Binds fragment_home_layout, a LinearLayout root holding nine views: two Banner views, a
 * banner_container FrameLayout, a notice list, a grid, a message icon, a tips text, a keyword text
 * and a title layout. The inflate overloads inflate without attaching, add the view to the parent
 * when asked, and then call bind. Only bind does the lookups, so code that already has the
 * inflated tree can call it directly. Lookups run in a fixed order and stop at the first absent
 * id, which is reported by name in a NullPointerException.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.tmbus.zhuzhou.R;
import com.youth.banner.Banner;

public final class FragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTips;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Banner bannerSmall;

  @NonNull
  public final MyListView homeBusNotice;

  @NonNull
  public final ImageView idMessage;

  @NonNull
  public final TextView keywordView;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final MyGridView trafficGridView;

  private FragmentHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView adTips,
      @NonNull Banner banner, @NonNull FrameLayout bannerContainer, @NonNull Banner bannerSmall,
      @NonNull MyListView homeBusNotice, @NonNull ImageView idMessage,
      @NonNull TextView keywordView, @NonNull LinearLayout titleMainLayout,
      @NonNull MyGridView trafficGridView) {
    this.rootView = rootView;
    this.adTips = adTips;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.bannerSmall = bannerSmall;
    this.homeBusNotice = homeBusNotice;
    this.idMessage = idMessage;
    this.keywordView = keywordView;
    this.titleMainLayout = titleMainLayout;
    this.trafficGridView = trafficGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out keeps the failing id for the message built
    // after the block.
    missingId: {
      id = R.id.ad_tips;
      TextView adTips = ViewBindings.findChildViewById(rootView, id);
      if (adTips == null) {
        break missingId;
      }

      // The banner and traffic_GridView ids also appear in the convenience services binding; each
      // binding searches only under its own root.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_small;
      Banner bannerSmall = ViewBindings.findChildViewById(rootView, id);
      if (bannerSmall == null) {
        break missingId;
      }

      id = R.id.home_bus_notice;
      MyListView homeBusNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeBusNotice == null) {
        break missingId;
      }

      id = R.id.id_message;
      ImageView idMessage = ViewBindings.findChildViewById(rootView, id);
      if (idMessage == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      TextView keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.traffic_GridView;
      MyGridView trafficGridView = ViewBindings.findChildViewById(rootView, id);
      if (trafficGridView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout for this cast.
      return new FragmentHomeLayoutBinding((LinearLayout) rootView, adTips, banner, bannerContainer,
          bannerSmall, homeBusNotice, idMessage, keywordView, titleMainLayout, trafficGridView);
    }
    // For example, a tree without id_message gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
