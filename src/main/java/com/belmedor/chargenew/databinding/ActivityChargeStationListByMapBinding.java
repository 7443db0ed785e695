/*
 * Wraps the activity_charge_station_list_by_map layout, whose only required child is a FrameLayout
 * under fragment_container. inflate builds the tree and bind resolves that one id or throws.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class ActivityChargeStationListByMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityChargeStationListByMapBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChargeStationListByMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added to it with addView.
     */
    @NonNull
    public static ActivityChargeStationListByMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_charge_station_list_by_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargeStationListByMapBinding bind(@NonNull View rootView) {
        // With a single required view, no labeled block is needed; the missing case throws
        // straight from the check.
        int id = R.id.fragment_container;
        // Assigning to FrameLayout casts the result, so another view class under this id throws
        // ClassCastException.
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast to LinearLayout only after the child was found.
        return new ActivityChargeStationListByMapBinding((LinearLayout) rootView, fragmentContainer);
    }
}
