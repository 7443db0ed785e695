/*
 * Binds the travel-survey layout and holds typed references to its ten required child views and a
 * nested title-bar binding. A caller gets an instance from inflate, which inflates the layout and
 * passes the root to bind, or calls bind directly on a view that is already inflated. bind looks
 * up each child by id in a fixed order. It either returns a binding whose fields are all non-null
 * or throws, naming the first view it could not find. The fields are final, so the references
 * never change after construction.
 */
package com.belmedor.tmbus.databinding;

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
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityTravelSurveyNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout with a
   * different top-level type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final LinearLayout leftView;

  /**
   * This is not a raw view. bind wraps the found title-bar view in its own binding, so callers
   * reach the title's children through this object.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView startPoiView;

  /**
   * The description, user name and user phone fields are EditText inputs, while the time and point
   * views are plain TextView displays.
   */
  @NonNull
  public final EditText tvDes;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final EditText tvUserName;

  @NonNull
  public final EditText tvUserPhone;

  private ActivityTravelSurveyNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endPoiView, @NonNull LinearLayout leftView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView saveBtn,
      @NonNull TextView startPoiView, @NonNull EditText tvDes, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull EditText tvUserName, @NonNull EditText tvUserPhone) {
    this.rootView = rootView;
    this.endPoiView = endPoiView;
    this.leftView = leftView;
    this.mainTitleLayout = mainTitleLayout;
    this.saveBtn = saveBtn;
    this.startPoiView = startPoiView;
    this.tvDes = tvDes;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelSurveyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against any container and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelSurveyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and then applied by hand. The
    // result is that the returned binding's root is the inflated layout, never the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_travel_survey_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelSurveyNewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view. For example, if tv_des is absent, the lookups from end_poi_view through start_poi_view
    // succeed, id becomes R.id.tv_des, and the exception names that view. Only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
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
      // Binding the included title layout runs that binding's own checks, so it can throw for a
      // child missing inside the title bar even though main_title_layout itself was found.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      EditText tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      EditText tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      return new ActivityTravelSurveyNewBinding((LinearLayout) rootView, endPoiView, leftView,
          binding_mainTitleLayout, saveBtn, startPoiView, tvDes, tvEndTime, tvStartTime, tvUserName,
          tvUserPhone);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
