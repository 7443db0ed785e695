/*
 * Binds the item_waiting_for_attention_list layout, whose root is a SwipeMenuLayout, to ten typed
 * child views. inflate builds the tree from the layout resource, optionally adds it to a parent,
 * and hands it to bind. bind looks the ten ids up one after another and throws on the first that
 * is absent, so a returned binding always has every field set. The fields are final and public,
 * and callers read the views straight from them.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;
import com.belmedor.library.util.widget.SwipeMenuLayout;

public final class ItemWaitingForAttentionListBinding implements ViewBinding {
    /**
     * Typed as SwipeMenuLayout so that getRoot hands callers that class without a cast.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout itemWaitLayout;

    @NonNull
    public final View shortLine;

    @NonNull
    public final TextView tvAttentionName;

    @NonNull
    public final TextView tvBusName;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFirstBusDistance;

    @NonNull
    public final TextView tvFirstBusState;

    @NonNull
    public final TextView tvForToAddress;

    @NonNull
    public final TextView tvOperationTime;

    @NonNull
    public final RelativeLayout waitingForAttentionLayout;

    private ItemWaitingForAttentionListBinding(@NonNull SwipeMenuLayout rootView,
                                               @NonNull LinearLayout itemWaitLayout, @NonNull View shortLine, @NonNull TextView tvAttentionName,
                                               @NonNull TextView tvBusName, @NonNull TextView tvDelete, @NonNull TextView tvFirstBusDistance,
                                               @NonNull TextView tvFirstBusState, @NonNull TextView tvForToAddress,
                                               @NonNull TextView tvOperationTime, @NonNull RelativeLayout waitingForAttentionLayout) {
        this.rootView = rootView;
        this.itemWaitLayout = itemWaitLayout;
        this.shortLine = shortLine;
        this.tvAttentionName = tvAttentionName;
        this.tvBusName = tvBusName;
        this.tvDelete = tvDelete;
        this.tvFirstBusDistance = tvFirstBusDistance;
        this.tvFirstBusState = tvFirstBusState;
        this.tvForToAddress = tvForToAddress;
        this.tvOperationTime = tvOperationTime;
        this.waitingForAttentionLayout = waitingForAttentionLayout;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaitingForAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes are not applied, so whoever adds the
        // view later has to give it layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaitingForAttentionListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root's layout parameters be computed for that
        // container while inflate still returns the root, which bind needs.
        View root = inflater.inflate(R.layout.item_waiting_for_attention_list, parent, false);
        // A true attachToParent with a null parent fails at addView, so the two arguments have to
        // agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaitingForAttentionListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup first stores its id in id, so the failure path can name exactly the view
            // that was missing.
            id = R.id.item_wait_layout;
            // The lookup searches the root's descendants and yields null when none has the id,
            // which is what sends control out of the block.
            LinearLayout itemWaitLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemWaitLayout == null) {
                break missingId;
            }

            id = R.id.short_line;
            View shortLine = ViewBindings.findChildViewById(rootView, id);
            if (shortLine == null) {
                break missingId;
            }

            id = R.id.tv_attention_name;
            TextView tvAttentionName = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionName == null) {
                break missingId;
            }

            id = R.id.tv_bus_name;
            TextView tvBusName = ViewBindings.findChildViewById(rootView, id);
            if (tvBusName == null) {
                break missingId;
            }

            // The checks run in declaration order. If tv_delete and tv_operation_time are both
            // absent, only tv_delete is reported, because the block is left at the first miss.
            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_first_bus_distance;
            TextView tvFirstBusDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstBusDistance == null) {
                break missingId;
            }

            id = R.id.tv_first_bus_state;
            TextView tvFirstBusState = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstBusState == null) {
                break missingId;
            }

            id = R.id.tv_for_to_address;
            TextView tvForToAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvForToAddress == null) {
                break missingId;
            }

            id = R.id.tv_operation_time;
            TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationTime == null) {
                break missingId;
            }

            id = R.id.waiting_for_attention_layout;
            RelativeLayout waitingForAttentionLayout = ViewBindings.findChildViewById(rootView, id);
            if (waitingForAttentionLayout == null) {
                break missingId;
            }

            // The cast to SwipeMenuLayout happens only here, after all ten lookups succeed, so a
            // wrong root type shows up as ClassCastException only once every child was found.
            return new ItemWaitingForAttentionListBinding((SwipeMenuLayout) rootView, itemWaitLayout,
                    shortLine, tvAttentionName, tvBusName, tvDelete, tvFirstBusDistance,
                    tvFirstBusState, tvForToAddress, tvOperationTime, waitingForAttentionLayout);
        }
        // getResourceName turns the numeric id into the full resource name, so for a missing
        // short_line the message ends in id/short_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
