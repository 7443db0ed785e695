/*
 * Wraps the fragment_business_charter layout so callers get its root LinearLayout and seventeen
 * named child views as typed fields instead of repeated lookups. Callers use one of the inflate
 * overloads, which build the view tree, or call bind directly when the tree already exists. Every
 * path ends in bind, which resolves each child by id and hands the results to the private
 * constructor. A layout missing any required id makes bind throw, so a returned instance always
 * has every field set.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class FragmentBusinessCharterBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout because bind casts the
   * bound root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReturn;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final TextView startPoiView;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final EditText tvDes;

  @NonNull
  public final TextView tvDesNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText tvUserName;

  @NonNull
  public final EditText tvUserPhone;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded; it only
   * stores the arguments.
   */
  private FragmentBusinessCharterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbReturn,
      @NonNull TextView endPoiView, @NonNull LinearLayout leftView,
      @NonNull LinearLayout returnLayout, @NonNull TextView startPoiView,
      @NonNull ImageView switchBtn, @NonNull TextView tvCarType, @NonNull TextView tvCompany,
      @NonNull EditText tvDes, @NonNull TextView tvDesNum, @NonNull TextView tvDistance,
      @NonNull TextView tvMoney, @NonNull TextView tvReservationTime, @NonNull TextView tvReturnTime,
      @NonNull TextView tvSave, @NonNull EditText tvUserName, @NonNull EditText tvUserPhone) {
    this.rootView = rootView;
    this.cbReturn = cbReturn;
    this.endPoiView = endPoiView;
    this.leftView = leftView;
    this.returnLayout = returnLayout;
    this.startPoiView = startPoiView;
    this.switchBtn = switchBtn;
    this.tvCarType = tvCarType;
    this.tvCompany = tvCompany;
    this.tvDes = tvDes;
    this.tvDesNum = tvDesNum;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvReservationTime = tvReservationTime;
    this.tvReturnTime = tvReturnTime;
    this.tvSave = tvSave;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * layout params; the caller adds the root wherever it belongs.
   */
  @NonNull
  public static FragmentBusinessCharterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCharterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent is only used to compute layout params.
    // Attaching is done separately so that the returned view is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_business_charter, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stops at the first one not found under rootView.
   * Example: if cb_return resolves but end_poi_view does not, id still holds R.id.end_poi_view
   * when the block is left, and that name goes into the exception.
   */
  @NonNull
  public static FragmentBusinessCharterBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing.
      id = R.id.cb_return;
      CheckBox cbReturn = ViewBindings.findChildViewById(rootView, id);
      if (cbReturn == null) {
        break missingId;
      }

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

      id = R.id.return_layout;
      LinearLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_des;
      EditText tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_num;
      TextView tvDesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDesNum == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new FragmentBusinessCharterBinding((LinearLayout) rootView, cbReturn, endPoiView,
          leftView, returnLayout, startPoiView, switchBtn, tvCarType, tvCompany, tvDes, tvDesNum,
          tvDistance, tvMoney, tvReservationTime, tvReturnTime, tvSave, tvUserName, tvUserPhone);
    }
    // getResourceName turns the numeric id held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing view shows up as soon as the layout is bound, not later at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
