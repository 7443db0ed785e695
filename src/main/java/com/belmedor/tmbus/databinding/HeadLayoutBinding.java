/*
 * Wraps head_layout, exposing its root LinearLayout twice (as getRoot and as rootLayout) along
 * with eight LinearLayout entries, a TextView and a CircularImage. Both inflate overloads funnel
 * into bind. bind resolves the children by id in declaration order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class HeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by a cast rather than a lookup, so it can never be the
   * missing view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from head_user_layout, typed as a LinearLayout in this layout.
   */
  @NonNull
  public final LinearLayout headUserLayout;

  /**
   * The nav_* fields are all LinearLayouts, each bound from the id matching its name, such as
   * nav_call_center here.
   */
  @NonNull
  public final LinearLayout navCallCenter;

  @NonNull
  public final LinearLayout navMyMoney;

  @NonNull
  public final LinearLayout navMyNews;

  @NonNull
  public final LinearLayout navMyOrder;

  @NonNull
  public final LinearLayout navMyPersonal;

  @NonNull
  public final LinearLayout navMySetting;

  @NonNull
  public final LinearLayout navShareApp;

  /**
   * Bound from phone_view.
   */
  @NonNull
  public final TextView phoneView;

  /**
   * Bound from touxiang_view and typed as the library CircularImage widget.
   */
  @NonNull
  public final CircularImage avatar;

  private HeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout headUserLayout, @NonNull LinearLayout navCallCenter,
      @NonNull LinearLayout navMyMoney, @NonNull LinearLayout navMyNews,
      @NonNull LinearLayout navMyOrder, @NonNull LinearLayout navMyPersonal,
      @NonNull LinearLayout navMySetting, @NonNull LinearLayout navShareApp,
      @NonNull TextView phoneView, @NonNull CircularImage avatar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.headUserLayout = headUserLayout;
    this.navCallCenter = navCallCenter;
    this.navMyMoney = navMyMoney;
    this.navMyNews = navMyNews;
    this.navMyOrder = navMyOrder;
    this.navMyPersonal = navMyPersonal;
    this.navMySetting = navMySetting;
    this.navShareApp = navShareApp;
    this.phoneView = phoneView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLayoutBinding bind(@NonNull View rootView) {
    // Holds the most recently requested id, which is what the exception reports after a break.
    int id;
    missingId: {
      // Runs before id is first assigned, so a root that is not a LinearLayout throws
      // ClassCastException here without reaching the missing-id message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.head_user_layout;
      // The result type comes from the variable, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout headUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (headUserLayout == null) {
        break missingId;
      }

      id = R.id.nav_call_center;
      LinearLayout navCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (navCallCenter == null) {
        break missingId;
      }

      id = R.id.nav_my_money;
      LinearLayout navMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (navMyMoney == null) {
        break missingId;
      }

      id = R.id.nav_my_news;
      LinearLayout navMyNews = ViewBindings.findChildViewById(rootView, id);
      if (navMyNews == null) {
        break missingId;
      }

      id = R.id.nav_my_order;
      LinearLayout navMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (navMyOrder == null) {
        break missingId;
      }

      id = R.id.nav_my_personal;
      LinearLayout navMyPersonal = ViewBindings.findChildViewById(rootView, id);
      if (navMyPersonal == null) {
        break missingId;
      }

      id = R.id.nav_my_setting;
      LinearLayout navMySetting = ViewBindings.findChildViewById(rootView, id);
      if (navMySetting == null) {
        break missingId;
      }

      id = R.id.nav_share_app;
      LinearLayout navShareApp = ViewBindings.findChildViewById(rootView, id);
      if (navShareApp == null) {
        break missingId;
      }

      id = R.id.phone_view;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.touxiang_view;
      CircularImage avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the getRoot view and once as rootLayout, so both refer
      // to one object.
      return new HeadLayoutBinding((LinearLayout) rootView, rootLayout, headUserLayout,
          navCallCenter, navMyMoney, navMyNews, navMyOrder, navMyPersonal, navMySetting,
          navShareApp, phoneView, avatar);
    }
    // For example, if nav_my_news is the first id not found, the message names the id/nav_my_news
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
