/*
 * Turns the activity_wash_car_service layout into a typed holder of its ten named child views.
 * Callers either inflate the layout, which then runs bind, or pass an already inflated root to
 * bind. bind looks up each child by id in a fixed order and binds the nested title layout through
 * its own binding class. Only after that does it build the holder, whose fields never change. If
 * any lookup fails, no holder is returned and a NullPointerException naming the first missing id
 * is thrown.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.base.widget.MyVideoView;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and hold non-null views.
 */
public final class ActivityWashCarServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imageWash;

  @NonNull
  public final ImageView ivGoThese;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final MyVideoView mVideoView;

  /**
   * Wraps the included title layout in its own binding object, so its children are reached through
   * this field's members.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as a WebView: the tv_info view must be a WebView, or the typed assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final WebView tvInfo;

  @NonNull
  public final ImageView videoImage;

  private ActivityWashCarServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull FrameLayout imageLayout,
      @NonNull ImageView imageWash, @NonNull ImageView ivGoThese, @NonNull ImageView ivStartPlay,
      @NonNull MyVideoView mVideoView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull TextView tvAddress, @NonNull WebView tvInfo, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.imageLayout = imageLayout;
    this.imageWash = imageWash;
    this.ivGoThese = ivGoThese;
    this.ivStartPlay = ivStartPlay;
    this.mVideoView = mVideoView;
    this.mainTitleLayout = mainTitleLayout;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root gets layout
    // params for it. Attaching is done separately below, so bind receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_wash_car_service, parent, false);
    // When attachToParent is true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_wash;
      ImageView imageWash = ViewBindings.findChildViewById(rootView, id);
      if (imageWash == null) {
        break missingId;
      }

      id = R.id.iv_go_these;
      ImageView ivGoThese = ViewBindings.findChildViewById(rootView, id);
      if (ivGoThese == null) {
        break missingId;
      }

      id = R.id.iv_start_play;
      ImageView ivStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPlay == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      MyVideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Looked up as a plain View because the included layout is bound by its own class on the
      // next step.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // This binding is created before the remaining lookups, so it is built even when a later id
      // is missing and the whole call throws.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_info;
      WebView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root passed to bind to be
      // a LinearLayout, else a ClassCastException.
      return new ActivityWashCarServiceBinding((LinearLayout) rootView, dataLayout, imageLayout,
          imageWash, ivGoThese, ivStartPlay, mVideoView, binding_mainTitleLayout, tvAddress, tvInfo,
          videoImage);
    }
    // id still holds the last id tried, so the message names the first missing view. If image_wash
    // is absent, the text ends with id/image_wash and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
