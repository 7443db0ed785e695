/*
 * Maps the inflated activity_charge_shation_list_new layout onto typed fields, including four
 * RadioButtonRight widgets, their RadioGroup, a ListView and an EditText. inflate builds the tree
 * and delegates to bind. bind checks eleven ids in order, beginning with the error include, which
 * it wraps as an ActivityErrorLayoutBinding. Unlike the error include, titleMainLayout is stored
 * as a plain LinearLayout, not a nested binding. Any missing id aborts with a NullPointerException
 * naming it; otherwise, the private constructor stores every reference once.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.widget.RadioButtonRight;
import com.belmedor.chargenew.R;

/**
 * No public constructor: callers obtain instances only from inflate or bind, and the final fields
 * never change after that.
 */
public final class ActivityChargeShationListNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stored as a nested binding built from the view under error_layout, so the included layout's
     * children are reached through it.
     */
    @NonNull
    public final ActivityErrorLayoutBinding errorLayout;

    /**
     * Its field name is taken from the id id_charge_list; the view itself must be an ImageView.
     */
    @NonNull
    public final ImageView idChargeList;

    @NonNull
    public final EditText keywordView;

    @NonNull
    public final RadioButtonRight shationListRb1;

    @NonNull
    public final RadioButtonRight shationListRb2;

    @NonNull
    public final RadioButtonRight shationListRb3;

    @NonNull
    public final RadioButtonRight shationListRb4;

    @NonNull
    public final RadioGroup shationListRg;

    /**
     * Bound from id shation_listview; the field name differs from the id only in case.
     */
    @NonNull
    public final ListView shationListView;

    /**
     * A plain LinearLayout here, so its children are not bound individually through this class.
     */
    @NonNull
    public final LinearLayout titleMainLayout;

    /**
     * Declared as ImageView, so bind requires the view under tv_city_name to be an ImageView.
     */
    @NonNull
    public final ImageView tvCityName;

    /**
     * Receives only views bind has already checked for null and stores them without further
     * checks.
     */
    private ActivityChargeShationListNewBinding(@NonNull LinearLayout rootView,
            @NonNull ActivityErrorLayoutBinding errorLayout, @NonNull ImageView idChargeList,
            @NonNull EditText keywordView, @NonNull RadioButtonRight shationListRb1,
            @NonNull RadioButtonRight shationListRb2, @NonNull RadioButtonRight shationListRb3,
            @NonNull RadioButtonRight shationListRb4, @NonNull RadioGroup shationListRg,
            @NonNull ListView shationListView, @NonNull LinearLayout titleMainLayout, @NonNull ImageView tvCityName) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.idChargeList = idChargeList;
        this.keywordView = keywordView;
        this.shationListRb1 = shationListRb1;
        this.shationListRb2 = shationListRb2;
        this.shationListRb3 = shationListRb3;
        this.shationListRb4 = shationListRb4;
        this.shationListRg = shationListRg;
        this.shationListView = shationListView;
        this.titleMainLayout = titleMainLayout;
        this.tvCityName = tvCityName;
    }

    /**
     * Returns the LinearLayout root that bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout parameters are not resolved against any container, and
     * nothing is attached.
     */
    @NonNull
    public static ActivityChargeShationListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeShationListNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so it returns the new root; if requested, the root is
        // added to parent on the next lines, which then must not be null.
        View root = inflater.inflate(R.layout.activity_charge_shation_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root containing all eleven ids; it can be used on a tree inflated
     * elsewhere.
     */
    @NonNull
    public static ActivityChargeShationListNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.error_layout;
            // Checked first, so an absent error include is reported before any other missing view.
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // The nested binding is created immediately, ahead of the remaining lookups.
            ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

            id = R.id.id_charge_list;
            ImageView idChargeList = ViewBindings.findChildViewById(rootView, id);
            if (idChargeList == null) {
                break missingId;
            }

            id = R.id.keyword_view;
            EditText keywordView = ViewBindings.findChildViewById(rootView, id);
            if (keywordView == null) {
                break missingId;
            }

            id = R.id.shation_list_rb1;
            // The lookup result is cast to the custom RadioButtonRight class on assignment; a
            // plain RadioButton under this id would throw ClassCastException instead of reaching
            // the missing-view message.
            RadioButtonRight shationListRb1 = ViewBindings.findChildViewById(rootView, id);
            if (shationListRb1 == null) {
                break missingId;
            }

            id = R.id.shation_list_rb2;
            RadioButtonRight shationListRb2 = ViewBindings.findChildViewById(rootView, id);
            if (shationListRb2 == null) {
                break missingId;
            }

            id = R.id.shation_list_rb3;
            RadioButtonRight shationListRb3 = ViewBindings.findChildViewById(rootView, id);
            if (shationListRb3 == null) {
                break missingId;
            }

            id = R.id.shation_list_rb4;
            RadioButtonRight shationListRb4 = ViewBindings.findChildViewById(rootView, id);
            if (shationListRb4 == null) {
                break missingId;
            }

            id = R.id.shation_list_rg;
            RadioGroup shationListRg = ViewBindings.findChildViewById(rootView, id);
            if (shationListRg == null) {
                break missingId;
            }

            id = R.id.shation_listview;
            ListView shationListView = ViewBindings.findChildViewById(rootView, id);
            if (shationListView == null) {
                break missingId;
            }

            id = R.id.title_main_layout;
            LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleMainLayout == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            ImageView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            // Reached only when all eleven views were found; the cast of rootView to LinearLayout
            // happens here, after the lookups.
            return new ActivityChargeShationListNewBinding((LinearLayout) rootView, binding_errorLayout, idChargeList,
                    keywordView, shationListRb1, shationListRb2, shationListRb3, shationListRb4, shationListRg,
                    shationListView, titleMainLayout, tvCityName);
        }
        // Only the first missing id in check order is named: with both shation_list_rb2 and
        // tv_city_name absent, the message names shation_list_rb2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
