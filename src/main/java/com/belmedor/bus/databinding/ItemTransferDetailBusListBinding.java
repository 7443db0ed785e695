/*
 * Binds item_transfer_detail_bus_list, exposing the goods_name text view and the iv_jiantou image
 * view under a LinearLayout root. inflate creates the tree and passes it to bind, which checks the
 * two children in that order and builds the holder only when both are present.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class ItemTransferDetailBusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView ivJiantou;

  /**
   * Only bind calls this, after null checks, so both fields are never null.
   */
  private ItemTransferDetailBusListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsName, @NonNull ImageView ivJiantou) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.ivJiantou = ivJiantou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferDetailBusListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, layout attributes on the root element are ignored and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferDetailBusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so that bind gets the layout root, not the parent.
    // True with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_transfer_detail_bus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferDetailBusListBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.iv_jiantou;
      ImageView ivJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantou == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemTransferDetailBusListBinding((LinearLayout) rootView, goodsName, ivJiantou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
