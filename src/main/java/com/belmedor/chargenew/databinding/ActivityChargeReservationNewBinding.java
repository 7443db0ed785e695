/*
 * Turns the inflated activity_charge_reservation_new layout into an object with one typed field
 * per required child view. inflate creates the tree and calls bind, which looks up ten ids in a
 * fixed order and stops at the first one missing, throwing with its resource name. When all ten
 * are present, bind builds the binding, and callers then use the fields and getRoot directly. The
 * title area is wrapped in its own ActivityTitleLayoutBinding, so its views are one level further
 * down.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

/**
 * Every field is final and set once by the private constructor, so the only way to get an instance
 * is through inflate or bind.
 */
public final class ActivityChargeReservationNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSave;

    /**
     * A nested binding, not a view: bind wraps the view found under main_title_layout with
     * ActivityTitleLayoutBinding.bind before storing it here.
     */
    @NonNull
    public final ActivityTitleLayoutBinding mainTitleLayout;

    @NonNull
    public final TextView tvChargingStationInfo;

    @NonNull
    public final TextView tvChargingStationName;

    @NonNull
    public final TextView tvChargingStationNumber;

    @NonNull
    public final TextView tvChargingStationType;

    @NonNull
    public final TextView tvReservationTime;

    @NonNull
    public final TextView tvUserCar;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserPhone;

    /**
     * Takes views that bind has already proven non-null and simply stores them.
     */
    private ActivityChargeReservationNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
            @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvChargingStationInfo,
            @NonNull TextView tvChargingStationName, @NonNull TextView tvChargingStationNumber,
            @NonNull TextView tvChargingStationType, @NonNull TextView tvReservationTime,
            @NonNull TextView tvUserCar, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.mainTitleLayout = mainTitleLayout;
        this.tvChargingStationInfo = tvChargingStationInfo;
        this.tvChargingStationName = tvChargingStationName;
        this.tvChargingStationNumber = tvChargingStationNumber;
        this.tvChargingStationType = tvChargingStationType;
        this.tvReservationTime = tvReservationTime;
        this.tvUserCar = tvUserCar;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    /**
     * Gives back the root that bind was called with, as a LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ActivityChargeReservationNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeReservationNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so the call returns the layout's own root, which
        // bind needs; the parent only contributes layout params here.
        View root = inflater.inflate(R.layout.activity_charge_reservation_new, parent, false);
        // Attaching manually keeps the return value the new root in both cases; a true flag with a
        // null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout holding all ten required ids; any inflated tree with that
     * shape works, not only one produced by inflate above.
     */
    @NonNull
    public static ActivityChargeReservationNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_save;
            // The returned view is cast to TextView on assignment, so a different widget class
            // under btn_save fails with ClassCastException rather than being reported as missing.
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.main_title_layout;
            // Looked up as a plain View because it is only an argument to the nested binding's
            // bind call that follows.
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.tv_charging_station_info;
            TextView tvChargingStationInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingStationInfo == null) {
                break missingId;
            }

            id = R.id.tv_charging_station_name;
            TextView tvChargingStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingStationName == null) {
                break missingId;
            }

            id = R.id.tv_charging_station_number;
            TextView tvChargingStationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingStationNumber == null) {
                break missingId;
            }

            id = R.id.tv_charging_station_type;
            TextView tvChargingStationType = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingStationType == null) {
                break missingId;
            }

            id = R.id.tv_reservation_time;
            TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReservationTime == null) {
                break missingId;
            }

            id = R.id.tv_user_car;
            TextView tvUserCar = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCar == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_phone;
            TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPhone == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned views; the root is cast to LinearLayout
            // only at this point.
            return new ActivityChargeReservationNewBinding((LinearLayout) rootView, btnSave, binding_mainTitleLayout,
                    tvChargingStationInfo, tvChargingStationName, tvChargingStationNumber, tvChargingStationType,
                    tvReservationTime, tvUserCar, tvUserName, tvUserPhone);
        }
        // id still holds the lookup that broke out. For example, if tv_user_car and tv_user_phone
        // are both absent, only tv_user_car is named, because it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
