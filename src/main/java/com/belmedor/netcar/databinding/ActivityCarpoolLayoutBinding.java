/*
 * Binds 27 required child views of the activity_carpool_layout resource, plus its RelativeLayout
 * root, to typed fields. The inflate overloads create the view tree and hand its root to bind, and
 * bind can also be given a tree built elsewhere. bind resolves each child by ID in a fixed order
 * and wraps the title view in its own binding. Only then does it call the private constructor, so
 * a returned object never holds a null view. Every field is final, so one binding stays tied to
 * one tree for its whole lifetime.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.netcar.R;

/**
 * Instances come only from bind, since the constructor is private; callers read child views
 * through the public fields and the root through getRoot.
 */
public final class ActivityCarpoolLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreeServiceLayout;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as CheckBox, so callers can read or set its checked state without a cast.
   */
  @NonNull
  public final CheckBox ckbOk;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout leftView;

  /**
   * Holds the nested binding returned by ActivityTitleLayoutBinding.bind for the view with ID
   * main_title_layout, not that view itself.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView registerServiceAgreement;

  @NonNull
  public final TextView rideCountsView;

  @NonNull
  public final LinearLayout rightView;

  /**
   * The field name is camel-cased, but the ID it is looked up by is R.id.scrollview, all lower
   * case; renaming the ID in the layout XML means changing that constant in bind, not this field.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectDataBtn;

  @NonNull
  public final LinearLayout selectDataLayout;

  @NonNull
  public final TextView selectDataType;

  @NonNull
  public final TextView selectTimeEnd;

  @NonNull
  public final TextView selectTimeStart;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final LinearLayout sureBtnLayout;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView tipsCarpoolCountsMinView;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters follow the order of the call in bind exactly. Eleven of them are TextViews and
   * several more share the LinearLayout or ImageView type, so swapping two arguments would still
   * compile but wire each field to the wrong view.
   */
  private ActivityCarpoolLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreeServiceLayout, @NonNull ImageView banner,
      @NonNull LinearLayout bottomLayout, @NonNull CheckBox ckbOk, @NonNull TextView endPoiView,
      @NonNull LinearLayout endTimeLayout, @NonNull ImageView leftIcon,
      @NonNull LinearLayout leftView, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull ImageView minusBtn, @NonNull ImageView plusBtn,
      @NonNull TextView registerServiceAgreement, @NonNull TextView rideCountsView,
      @NonNull LinearLayout rightView, @NonNull ScrollView scrollView,
      @NonNull TextView selectDataBtn, @NonNull LinearLayout selectDataLayout,
      @NonNull TextView selectDataType, @NonNull TextView selectTimeEnd,
      @NonNull TextView selectTimeStart, @NonNull TextView startPoiView,
      @NonNull LinearLayout startTimeLayout, @NonNull LinearLayout sureBtnLayout,
      @NonNull ImageView switchBtn, @NonNull TextView tipsCarpoolCountsMinView,
      @NonNull TextView tvPrePrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.agreeServiceLayout = agreeServiceLayout;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.ckbOk = ckbOk;
    this.endPoiView = endPoiView;
    this.endTimeLayout = endTimeLayout;
    this.leftIcon = leftIcon;
    this.leftView = leftView;
    this.mainTitleLayout = mainTitleLayout;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.registerServiceAgreement = registerServiceAgreement;
    this.rideCountsView = rideCountsView;
    this.rightView = rightView;
    this.scrollView = scrollView;
    this.selectDataBtn = selectDataBtn;
    this.selectDataLayout = selectDataLayout;
    this.selectDataType = selectDataType;
    this.selectTimeEnd = selectTimeEnd;
    this.selectTimeStart = selectTimeStart;
    this.startPoiView = startPoiView;
    this.startTimeLayout = startTimeLayout;
    this.sureBtnLayout = sureBtnLayout;
    this.switchBtn = switchBtn;
    this.tipsCarpoolCountsMinView = tipsCarpoolCountsMinView;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as RelativeLayout because bind casts it
    // before construction.
    return rootView;
  }

  @NonNull
  public static ActivityCarpoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout_* attributes on the XML root are
    // ignored and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarpoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root's layout_* attributes become params for
    // that parent without adding it; the addView below then attaches it exactly once. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_carpool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarpoolLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps straight to the exception, with id holding the ID that
    // failed. Lookups run in alphabetical order of ID name, and the first failure ends the search.
    // So when several views are absent, only the alphabetically first is reported: if ckb_ok and
    // tv_price were both missing, the message names ckb_ok.
    missingId: {
      id = R.id.agree_service_layout;
      RelativeLayout agreeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeServiceLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ckb_ok;
      CheckBox ckbOk = ViewBindings.findChildViewById(rootView, id);
      if (ckbOk == null) {
        break missingId;
      }

      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      LinearLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The View found above is passed to ActivityTitleLayoutBinding.bind, and only the nested
      // binding it returns goes into the field.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.minus_btn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.register_service_agreement;
      TextView registerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreement == null) {
        break missingId;
      }

      id = R.id.ride_counts_view;
      TextView rideCountsView = ViewBindings.findChildViewById(rootView, id);
      if (rideCountsView == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_data_btn;
      TextView selectDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDataBtn == null) {
        break missingId;
      }

      id = R.id.select_data_layout;
      LinearLayout selectDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDataLayout == null) {
        break missingId;
      }

      id = R.id.select_data_type;
      TextView selectDataType = ViewBindings.findChildViewById(rootView, id);
      if (selectDataType == null) {
        break missingId;
      }

      id = R.id.select_time_end;
      TextView selectTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeEnd == null) {
        break missingId;
      }

      id = R.id.select_time_start;
      TextView selectTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeStart == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      LinearLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn_layout;
      LinearLayout sureBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnLayout == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tips_carpool_counts_min_view;
      TextView tipsCarpoolCountsMinView = ViewBindings.findChildViewById(rootView, id);
      if (tipsCarpoolCountsMinView == null) {
        break missingId;
      }

      id = R.id.tv_pre_price;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached once all 27 lookups have returned non-null. The root itself is only cast here, so
      // a root that is not a RelativeLayout fails with ClassCastException after the lookups rather
      // than with the missing-view message.
      return new ActivityCarpoolLayoutBinding((RelativeLayout) rootView, agreeServiceLayout, banner,
          bottomLayout, ckbOk, endPoiView, endTimeLayout, leftIcon, leftView,
          binding_mainTitleLayout, minusBtn, plusBtn, registerServiceAgreement, rideCountsView,
          rightView, scrollView, selectDataBtn, selectDataLayout, selectDataType, selectTimeEnd,
          selectTimeStart, startPoiView, startTimeLayout, sureBtnLayout, switchBtn,
          tipsCarpoolCountsMinView, tvPrePrice, tvPrice);
    }
    // getResourceName turns the numeric id into its package-qualified form, such as
    // package:id/name, giving a readable message. Throwing here means no caller ever receives a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
