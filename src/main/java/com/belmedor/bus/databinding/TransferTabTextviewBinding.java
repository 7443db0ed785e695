/*
 * Wraps the root TextView of the transfer_tab_textview layout, which has no child views to look
 * up. Both inflate overloads funnel into bind, which rejects null and casts the root to TextView.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.bus.R;

public final class TransferTabTextviewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TransferTabTextviewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides the root's layout parameters, while false keeps the returned view the
        // TextView itself; attaching happens next only on request.
        View root = inflater.inflate(R.layout.transfer_tab_textview, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferTabTextviewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the layout's top element is not a TextView.
        return new TransferTabTextviewBinding((TextView) rootView);
    }
}
