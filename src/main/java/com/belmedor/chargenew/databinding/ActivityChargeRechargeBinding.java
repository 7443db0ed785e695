/*
 * Binds the inflated activity_charge_recharge layout to typed fields so callers reach its views
 * without repeated id lookups. The two inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind resolves every required child by id and fails with a
 * NullPointerException naming the first absent one; otherwise it hands all of them to the private
 * constructor. An instance only holds these references. The root is exposed through getRoot, and
 * the title area is exposed as a nested ActivityTitleLayoutBinding rather than a bare view.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, and every field is
 * final, so a binding always points at the one view tree it was built from.
 */
public final class ActivityChargeRechargeBinding implements ViewBinding {
    /**
     * The same object that bind received, narrowed to LinearLayout by the cast at construction
     * time.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dkLayout;

    @NonNull
    public final View dkView;

    @NonNull
    public final EditText etRechargeInputMoney;

    @NonNull
    public final LinearLayout jfLayout;

    @NonNull
    public final View jfView;

    /**
     * Holds the binding for the included title layout rather than a view; bind creates it from the
     * view found under main_title_layout, so that layout's own children are reached through this
     * object.
     */
    @NonNull
    public final ActivityTitleLayoutBinding mainTitleLayout;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCharge;

    @NonNull
    public final TextView tvDiscountMoney;

    @NonNull
    public final TextView tvDkMoney;

    @NonNull
    public final TextView tvJfMoney;

    @NonNull
    public final TextView tvMyMoney;

    @NonNull
    public final TextView tvTruePayMoney;

    /**
     * Performs no checks of its own and relies on bind to have rejected every null before calling
     * it.
     */
    private ActivityChargeRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dkLayout,
            @NonNull View dkView, @NonNull EditText etRechargeInputMoney, @NonNull LinearLayout jfLayout,
            @NonNull View jfView, @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView payBtn,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCharge, @NonNull TextView tvDiscountMoney,
            @NonNull TextView tvDkMoney, @NonNull TextView tvJfMoney, @NonNull TextView tvMyMoney,
            @NonNull TextView tvTruePayMoney) {
        this.rootView = rootView;
        this.dkLayout = dkLayout;
        this.dkView = dkView;
        this.etRechargeInputMoney = etRechargeInputMoney;
        this.jfLayout = jfLayout;
        this.jfView = jfView;
        this.mainTitleLayout = mainTitleLayout;
        this.payBtn = payBtn;
        this.recyclerView = recyclerView;
        this.tvCharge = tvCharge;
        this.tvDiscountMoney = tvDiscountMoney;
        this.tvDkMoney = tvDkMoney;
        this.tvJfMoney = tvJfMoney;
        this.tvMyMoney = tvMyMoney;
        this.tvTruePayMoney = tvTruePayMoney;
    }

    /**
     * Returns the root bind received, so adding it to a hierarchy brings every bound child along
     * with it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to resolve the root's layout parameters
     * against, and nothing is attached.
     */
    @NonNull
    public static ActivityChargeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new layout's root instead of the parent,
        // while a non-null parent still supplies the root's layout params; attaching is then done
        // by hand below.
        View root = inflater.inflate(R.layout.activity_charge_recharge, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree, provided its root is a LinearLayout and it contains all
     * fourteen required ids.
     */
    @NonNull
    public static ActivityChargeRechargeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.dk_layout;
            // findChildViewById searches the root's descendants and yields null when no id
            // matches; assigning the result to a LinearLayout inserts a cast, so a view of another
            // class under this id throws ClassCastException here instead of reaching the
            // missing-view path.
            LinearLayout dkLayout = ViewBindings.findChildViewById(rootView, id);
            if (dkLayout == null) {
                break missingId;
            }

            id = R.id.dk_view;
            View dkView = ViewBindings.findChildViewById(rootView, id);
            if (dkView == null) {
                break missingId;
            }

            id = R.id.et_recharge_input_money;
            EditText etRechargeInputMoney = ViewBindings.findChildViewById(rootView, id);
            if (etRechargeInputMoney == null) {
                break missingId;
            }

            id = R.id.jf_layout;
            LinearLayout jfLayout = ViewBindings.findChildViewById(rootView, id);
            if (jfLayout == null) {
                break missingId;
            }

            id = R.id.jf_view;
            View jfView = ViewBindings.findChildViewById(rootView, id);
            if (jfView == null) {
                break missingId;
            }

            id = R.id.main_title_layout;
            View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleLayout == null) {
                break missingId;
            }
            // The nested binding is built as soon as the include is found, before the remaining
            // ids are checked.
            ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

            id = R.id.pay_btn;
            TextView payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_charge;
            TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCharge == null) {
                break missingId;
            }

            id = R.id.tv_discount_money;
            TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountMoney == null) {
                break missingId;
            }

            id = R.id.tv_dk_money;
            TextView tvDkMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvDkMoney == null) {
                break missingId;
            }

            id = R.id.tv_jf_money;
            TextView tvJfMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvJfMoney == null) {
                break missingId;
            }

            id = R.id.tv_my_money;
            TextView tvMyMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMyMoney == null) {
                break missingId;
            }

            id = R.id.tv_true_pay_money;
            TextView tvTruePayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTruePayMoney == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast of the root happens last,
            // so a non-LinearLayout root is reported only after every child was found.
            return new ActivityChargeRechargeBinding((LinearLayout) rootView, dkLayout, dkView, etRechargeInputMoney,
                    jfLayout, jfView, binding_mainTitleLayout, payBtn, recyclerView, tvCharge, tvDiscountMoney,
                    tvDkMoney, tvJfMoney, tvMyMoney, tvTruePayMoney);
        }
        // Reached only through a break, with id still holding the lookup that failed. Checks run
        // in field order, so if both tv_charge and tv_my_money are missing, the message names only
        // tv_charge. getResourceName turns the int into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
