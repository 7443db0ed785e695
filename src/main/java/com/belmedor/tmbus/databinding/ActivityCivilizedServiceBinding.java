/*
 * Holds typed references to the views of the activity_civilized_service layout, so callers use
 * fields instead of looking views up by id. An instance comes from inflate, which builds the view
 * tree from the layout, or from bind, which is given an existing tree; inflate always ends in
 * bind. bind looks up sixteen child ids in a fixed order and wraps the included title view in its
 * own ActivityTitleLayoutBinding. It builds the object only when every lookup succeeds; otherwise
 * it throws with the name of the first id it could not find. Every field is final and is set once
 * in the private constructor.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class ActivityCivilizedServiceBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etLineNumber;

  @NonNull
  public final EditText etTravelAddress;

  /**
   * Declared as TextView, unlike the other et fields, which are EditText, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView etTravelTime;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView imageService2;

  /**
   * A binding for the included title layout rather than a plain View; bind creates it from the
   * view found under main_title_layout, and its own fields reach that layout's children.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvInfoNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind, which passes each view after checking it is non-null, so the NonNull
   * annotations hold for every instance.
   */
  private ActivityCivilizedServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull EditText etCarNumber,
      @NonNull EditText etInfo, @NonNull EditText etLineNumber, @NonNull EditText etTravelAddress,
      @NonNull TextView etTravelTime, @NonNull EditText etUserName, @NonNull EditText etUserPhone,
      @NonNull ImageView imageService2, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull RecyclerView recycler, @NonNull WebView tvContent, @NonNull TextView tvDataTitle,
      @NonNull TextView tvInfoNumber, @NonNull TextView tvSave, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etCarNumber = etCarNumber;
    this.etInfo = etInfo;
    this.etLineNumber = etLineNumber;
    this.etTravelAddress = etTravelAddress;
    this.etTravelTime = etTravelTime;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.imageService2 = imageService2;
    this.mainTitleLayout = mainTitleLayout;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvDataTitle = tvDataTitle;
    this.tvInfoNumber = tvInfoNumber;
    this.tvSave = tvSave;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCivilizedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCivilizedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so a given parent only supplies layout parameters; attaching is
    // done by the explicit addView below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_civilized_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCivilizedServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, and full success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById returns null when no child of rootView carries this id. Each result is
      // assigned to its declared type, so a view of another class under the id fails with a
      // ClassCastException rather than being reported as missing.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_car_number;
      EditText etCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_line_number;
      EditText etLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLineNumber == null) {
        break missingId;
      }

      id = R.id.et_travel_address;
      EditText etTravelAddress = ViewBindings.findChildViewById(rootView, id);
      if (etTravelAddress == null) {
        break missingId;
      }

      id = R.id.et_travel_time;
      TextView etTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (etTravelTime == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.image_service2;
      ImageView imageService2 = ViewBindings.findChildViewById(rootView, id);
      if (imageService2 == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The included layout is wrapped here, after its presence check and before recycler is
      // looked up, so the title binding already exists when the later views are checked.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_number;
      TextView tvInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The layout's root must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ActivityCivilizedServiceBinding((LinearLayout) rootView, contentLayout, etCarNumber,
          etInfo, etLineNumber, etTravelAddress, etTravelTime, etUserName, etUserPhone,
          imageService2, binding_mainTitleLayout, recycler, tvContent, tvDataTitle, tvInfoNumber,
          tvSave, tvType);
    }
    // Turns the numeric id into its resource name. For example, if only et_info is absent,
    // content_layout and et_car_number pass, id still holds R.id.et_info, and the message ends
    // with a name of the form package:id/et_info.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind and from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
