/*
 * Wraps one inflated row layout and exposes its child views as typed, final fields, so callers
 * reach them without searching the view tree again. Both inflate overloads pass through bind,
 * which looks up every required child once. It then either returns a fully populated instance or
 * throws, naming the first absent id. The same RelativeLayout is held twice: privately as root for
 * getRoot, and publicly as rootLayout.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.bus.R;

public final class AdapterBusLineTimeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final TextView nextStartTime;

  @NonNull
  public final LinearLayout nextStartTimeLayout;

  @NonNull
  public final RecyclerView reTime;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBusLineTitleTime;

  @NonNull
  public final TextView tvPeak;

  private AdapterBusLineTimeDetailBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imageDown, @NonNull TextView nextStartTime,
      @NonNull LinearLayout nextStartTimeLayout, @NonNull RecyclerView reTime,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvBusLineTitleTime,
      @NonNull TextView tvPeak) {
    this.root = root;
    this.imageDown = imageDown;
    this.nextStartTime = nextStartTime;
    this.nextStartTimeLayout = nextStartTimeLayout;
    this.reTime = reTime;
    this.rootLayout = rootLayout;
    this.tvBusLineTitleTime = tvBusLineTitleTime;
    this.tvPeak = tvPeak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterBusLineTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no layout params from a container and is never attached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusLineTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root pointing at the row
    // itself, because inflating with attach true would return parent instead. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_bus_line_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusLineTimeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A failed lookup leaves this labelled block with id still holding the id just tried. For
    // example, if image_down is found but next_start_time is not, the exception below names
    // next_start_time.
    missingId: {
      id = R.id.image_down;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.next_start_time;
      TextView nextStartTime = ViewBindings.findChildViewById(rootView, id);
      if (nextStartTime == null) {
        break missingId;
      }

      id = R.id.next_start_time_layout;
      LinearLayout nextStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.re_time;
      RecyclerView reTime = ViewBindings.findChildViewById(rootView, id);
      if (reTime == null) {
        break missingId;
      }

      // The root is the RelativeLayout itself rather than one of its children, so it is cast
      // instead of looked up; a layout whose root is another type throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_bus_line_title_time;
      TextView tvBusLineTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLineTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_peak;
      TextView tvPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvPeak == null) {
        break missingId;
      }

      return new AdapterBusLineTimeDetailBinding((RelativeLayout) rootView, imageDown,
          nextStartTime, nextStartTimeLayout, reTime, rootLayout, tvBusLineTitleTime, tvPeak);
    }
    // Turns the numeric id into its resource name so the message shows a readable id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
