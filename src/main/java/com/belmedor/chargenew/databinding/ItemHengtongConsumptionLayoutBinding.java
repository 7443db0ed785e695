/*
 * Gives typed access to the four text views of one consumption-record row. Each inflate overload
 * produces the root view and passes it to bind. bind resolves the views in order and either
 * returns a fully populated holder or throws, naming the first view it could not find.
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

import com.belmedor.chargenew.R;

public final class ItemHengtongConsumptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView timeView;

  private ItemHengtongConsumptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moneyView, @NonNull TextView orderNoView, @NonNull TextView remarkView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.moneyView = moneyView;
    this.orderNoView = orderNoView;
    this.remarkView = remarkView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHengtongConsumptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root params are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHengtongConsumptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_hengtong_consumption_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHengtongConsumptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor call to the error path. The shared id variable still
    // holds the id that failed.
    missingId: {
      id = R.id.tv_order_money;
      TextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView orderNoView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      // The remark lookup comes third. If money and order no are both present but remark is
      // missing, the message names this id.
      id = R.id.tv_order_remork;
      TextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails with ClassCastException.
      return new ItemHengtongConsumptionLayoutBinding((LinearLayout) rootView, moneyView,
          orderNoView, remarkView, timeView);
    }
    // The numeric id is resolved to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
