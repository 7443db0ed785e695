/*
 * Wraps frament_margin_detail_layout, giving typed access to its root LinearLayout and four
 * TextViews. Both inflate overloads end in bind. bind looks up recharge_btn,
 * tv_charging_pile_money, tv_prompt and tv_title_type in that order and builds the binding only
 * when all four exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.zhuzhou.R;

public final class FramentMarginDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from recharge_btn but held as a TextView, so the layout may use any TextView subclass
   * for it.
   */
  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView chargingPileMoney;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView titleType;

  private FramentMarginDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rechargeButton, @NonNull TextView chargingPileMoney,
      @NonNull TextView prompt, @NonNull TextView titleType) {
    this.rootView = rootView;
    this.rechargeButton = rechargeButton;
    this.chargingPileMoney = chargingPileMoney;
    this.prompt = prompt;
    this.titleType = titleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentMarginDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentMarginDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // with false, parent only shapes the layout params.
    View root = inflater.inflate(R.layout.frament_margin_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentMarginDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the throw, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.recharge_btn;
      // The result type is inferred from the variable, so a non-TextView under this id raises
      // ClassCastException instead of the missing-id exception.
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.tv_charging_pile_money;
      TextView chargingPileMoney = ViewBindings.findChildViewById(rootView, id);
      if (chargingPileMoney == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new FramentMarginDetailLayoutBinding((LinearLayout) rootView, rechargeButton,
          chargingPileMoney, prompt, titleType);
    }
    // For example, if only tv_prompt is absent, the first two lookups succeed and the message
    // names the id/tv_prompt resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
