/*
 * Binds fragment_boarding_code: a LinearLayout root with four LinearLayout sections and an
 * included title layout. The inflate overloads inflate the layout without attaching it, add it to
 * the parent if asked, and then call bind. bind resolves the five ids in a fixed order. The
 * included title is wrapped in its own ActivityTitleLayoutBinding as soon as its view is found, so
 * callers reach the title's views through mainTitleLayout. A missing id ends the lookup and throws
 * with that id's resource name.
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

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

public final class FragmentBoardingCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyCardLayout;

  @NonNull
  public final LinearLayout cardInspectionLayout;

  /**
   * A nested binding for the included title layout, not a view itself.
   */
  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final LinearLayout nfcRechargeLayout;

  @NonNull
  public final LinearLayout scanCodeRechargeLayout;

  private FragmentBoardingCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyCardLayout, @NonNull LinearLayout cardInspectionLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull LinearLayout nfcRechargeLayout, @NonNull LinearLayout scanCodeRechargeLayout) {
    this.rootView = rootView;
    this.applyCardLayout = applyCardLayout;
    this.cardInspectionLayout = cardInspectionLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.nfcRechargeLayout = nfcRechargeLayout;
    this.scanCodeRechargeLayout = scanCodeRechargeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching;
    // attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boarding_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardingCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found, for
    // example nfc_recharge_layout when only that one is absent.
    missingId: {
      id = R.id.apply_card_layout;
      LinearLayout applyCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyCardLayout == null) {
        break missingId;
      }

      id = R.id.card_inspection_layout;
      LinearLayout cardInspectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInspectionLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Looked up as a plain View and then passed to ActivityTitleLayoutBinding.bind, which builds
      // the nested binding; this happens before the last two lookups run.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.nfc_recharge_layout;
      LinearLayout nfcRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcRechargeLayout == null) {
        break missingId;
      }

      id = R.id.scan_code_recharge_layout;
      LinearLayout scanCodeRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeRechargeLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other root types fail at this cast.
      return new FragmentBoardingCodeBinding((LinearLayout) rootView, applyCardLayout,
          cardInspectionLayout, binding_mainTitleLayout, nfcRechargeLayout, scanCodeRechargeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
