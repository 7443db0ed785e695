/*
 * Holds typed references to the eleven views of one favourite-station row: the root, four images,
 * a rating bar and five text views. Both inflate overloads create the row and call bind. bind
 * resolves the ten children one after another and builds the holder only when every one is
 * present. The lookup order also decides which id is reported when several views are missing.
 */
package com.belmedor.chargenew.databinding;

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

import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.chargenew.R;

public final class ItemMyFavoritelShationListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView wechatPayIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final TextView parkFreeView;

  @NonNull
  public final TextView stationNameView;

  @NonNull
  public final TextView navigationView;

  @NonNull
  public final TextView terminalTypeView;

  private ItemMyFavoritelShationListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipayIcon, @NonNull ImageView wechatPayIcon,
      @NonNull ImageView favoriteIcon, @NonNull ImageView imageView,
      @NonNull BaseRatingBar ratingBar, @NonNull TextView companyNameView,
      @NonNull TextView parkFreeView, @NonNull TextView stationNameView,
      @NonNull TextView navigationView, @NonNull TextView terminalTypeView) {
    this.rootView = rootView;
    this.alipayIcon = alipayIcon;
    this.wechatPayIcon = wechatPayIcon;
    this.favoriteIcon = favoriteIcon;
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    this.companyNameView = companyNameView;
    this.parkFreeView = parkFreeView;
    this.stationNameView = stationNameView;
    this.navigationView = navigationView;
    this.terminalTypeView = terminalTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFavoritelShationListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the XML root are not used and the row is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFavoritelShationListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching
    // happens in the next step, which calls addView on the parent, so true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_favoritel_shation_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFavoritelShationListNewBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share this labeled block and the id variable. Any null result skips the
    // constructor, and the error then reports the id set just before that lookup.
    missingId: {
      id = R.id.iv_alipay;
      ImageView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechatpay;
      ImageView wechatPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayIcon == null) {
        break missingId;
      }

      id = R.id.shation_favorte;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.shation_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shation_simpleRatingBar;
      // The rating bar's type is inferred from this variable. A view with this id that is not a
      // BaseRatingBar throws ClassCastException instead of the missing-id exception.
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      id = R.id.tv_parkfree;
      TextView parkFreeView = ViewBindings.findChildViewById(rootView, id);
      if (parkFreeView == null) {
        break missingId;
      }

      id = R.id.tv_shation_name;
      TextView stationNameView = ViewBindings.findChildViewById(rootView, id);
      if (stationNameView == null) {
        break missingId;
      }

      id = R.id.tv_shation_navigation;
      TextView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_terminal_type;
      TextView terminalTypeView = ViewBindings.findChildViewById(rootView, id);
      if (terminalTypeView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the constructor arguments follow the same order as the
      // lookups above.
      return new ItemMyFavoritelShationListNewBinding((LinearLayout) rootView, alipayIcon,
          wechatPayIcon, favoriteIcon, imageView, ratingBar, companyNameView, parkFreeView,
          stationNameView, navigationView, terminalTypeView);
    }
    // Reached on the first null lookup; getResourceName gives the readable id name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
