/*
 * Binds fragment_convenience_services_layout, whose LinearLayout root holds a Banner and a
 * MyGridView. Both inflate overloads build the tree unattached and pass it to bind. bind finds the
 * banner first and then the grid, and throws with the resource name of the first id not found.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.tmbus.zhuzhou.R;
import com.youth.banner.Banner;

public final class FragmentConvenienceServicesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyGridView trafficGridView;

  private FragmentConvenienceServicesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull MyGridView trafficGridView) {
    this.rootView = rootView;
    this.banner = banner;
    this.trafficGridView = trafficGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvenienceServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvenienceServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_convenience_services_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvenienceServicesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the exception after the block can name it: if the
    // banner is present but traffic_GridView is not, the message names traffic_GridView.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.traffic_GridView;
      MyGridView trafficGridView = ViewBindings.findChildViewById(rootView, id);
      if (trafficGridView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentConvenienceServicesLayoutBinding((LinearLayout) rootView, banner,
          trafficGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
