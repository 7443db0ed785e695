/*
 * Binds the activity_charging_details_new_layout tree to typed fields: a CircleProgress widget, a
 * nested title binding and twelve TextViews. inflate creates the tree from the resource and passes
 * its root to bind. bind looks up all fourteen children in declaration order, stopping at the
 * first absent id with a NullPointerException that names it. Otherwise it calls the private
 * constructor, after which the binding just holds the references, and getRoot returns the
 * LinearLayout they all sit under.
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
import com.belmedor.base.widget.CircleProgress;
import com.belmedor.chargenew.R;

/**
 * Every field is final and set once by the private constructor, so instances only come from
 * inflate or bind and always reflect a single view tree.
 */
public final class ActivityChargingDetailsNewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the custom CircleProgress class; bind requires the view under circle_progress to be
     * that class, since the lookup result is cast on assignment.
     */
    @NonNull
    public final CircleProgress circleProgress;

    /**
     * A nested binding made in bind from the view under main_title_layout; the title's own
     * children are reached through it.
     */
    @NonNull
    public final ActivityTitleLayoutBinding mainTitleLayout;

    @NonNull
    public final TextView tvAllElectric;

    @NonNull
    public final TextView tvBranchName;

    @NonNull
    public final TextView tvChargeMoney;

    @NonNull
    public final TextView tvChargeType;

    @NonNull
    public final TextView tvChargingTime;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvCurrentAmount;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvRemainingTime;

    @NonNull
    public final TextView tvServicefeeMoney;

    /**
     * Although it is a TextView, nothing in this class attaches behaviour to it; callers do any
     * such wiring through this field.
     */
    @NonNull
    public final TextView tvStopCharge;

    @NonNull
    public final TextView tvVoltage;

    /**
     * Stores fourteen child references plus the root exactly as bind found them, with no checks of
     * its own.
     */
    private ActivityChargingDetailsNewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CircleProgress circleProgress, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
            @NonNull TextView tvAllElectric, @NonNull TextView tvBranchName, @NonNull TextView tvChargeMoney,
            @NonNull TextView tvChargeType, @NonNull TextView tvChargingTime, @NonNull TextView tvCurrent,
            @NonNull TextView tvCurrentAmount, @NonNull TextView tvPower, @NonNull TextView tvRemainingTime,
            @NonNull TextView tvServicefeeMoney, @NonNull TextView tvStopCharge, @NonNull TextView tvVoltage) {
        this.rootView = rootView;
        this.circleProgress = circleProgress;
        this.mainTitleLayout = mainTitleLayout;
        this.tvAllElectric = tvAllElectric;
        this.tvBranchName = tvBranchName;
        this.tvChargeMoney = tvChargeMoney;
        this.tvChargeType = tvChargeType;
        this.tvChargingTime = tvChargingTime;
        this.tvCurrent = tvCurrent;
        this.tvCurrentAmount = tvCurrentAmount;
        this.tvPower = tvPower;
        this.tvRemainingTime = tvRemainingTime;
        this.tvServicefeeMoney = tvServicefeeMoney;
        this.tvStopCharge = tvStopCharge;
        this.tvVoltage = tvVoltage;
    }

    /**
     * Returns the root originally given to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root's layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static ActivityChargingDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargingDetailsNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the new root; when requested, it is attached
        // below by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_charging_details_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind both validates the tree and builds the object; inflate itself does nothing beyond
        // creating the views.
        return bind(root);
    }

    /**
     * Works on any inflated tree whose root is a LinearLayout containing all fourteen ids, not
     * only trees from inflate above.
     */
    @NonNull
    public static ActivityChargingDetailsNewLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked first, so a missing circle_progress is reported before any of the text
            // views.
            id = R.id.circle_progress;
            CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
            if (circleProgress == null) {
                break missingId;
            }

            id = R.id.main_title_layout;
            // Kept as a plain View because its only use is as the argument to
            // ActivityTitleLayoutBinding.bind below.
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            // The nested binding is built immediately, before the twelve text views are looked up.
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.tv_all_electric;
            TextView tvAllElectric = ViewBindings.findChildViewById(rootView, id);
            if (tvAllElectric == null) {
                break missingId;
            }

            id = R.id.tv_branch_name;
            TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
            if (tvBranchName == null) {
                break missingId;
            }

            id = R.id.tv_charge_money;
            TextView tvChargeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeMoney == null) {
                break missingId;
            }

            id = R.id.tv_charge_type;
            TextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeType == null) {
                break missingId;
            }

            id = R.id.tv_charging_time;
            TextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingTime == null) {
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            // Separate from tv_current: both ids must exist, and each one is checked and reported
            // on its own.
            id = R.id.tv_current_amount;
            TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAmount == null) {
                break missingId;
            }

            id = R.id.tv_power;
            TextView tvPower = ViewBindings.findChildViewById(rootView, id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_remaining_time;
            TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingTime == null) {
                break missingId;
            }

            id = R.id.tv_servicefee_money;
            TextView tvServicefeeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvServicefeeMoney == null) {
                break missingId;
            }

            id = R.id.tv_stop_charge;
            TextView tvStopCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvStopCharge == null) {
                break missingId;
            }

            id = R.id.tv_voltage;
            TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
            if (tvVoltage == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views; the root is cast to
            // LinearLayout here, so a root of another class throws ClassCastException after the
            // children were found.
            return new ActivityChargingDetailsNewLayoutBinding((LinearLayout) rootView, circleProgress,
                    binding_mainTitleLayout, tvAllElectric, tvBranchName, tvChargeMoney, tvChargeType, tvChargingTime,
                    tvCurrent, tvCurrentAmount, tvPower, tvRemainingTime, tvServicefeeMoney, tvStopCharge, tvVoltage);
        }
        // id still holds the id of the lookup that broke out of the block. If both tv_power and
        // tv_voltage are missing, only tv_power appears in the message because it is checked
        // first. getResourceName formats the int as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
