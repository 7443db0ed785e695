/*
 * Binds the show_uniapp layout to an object holding its root LinearLayout and nine Button
 * references. inflate creates the view tree, optionally adds it to a parent, and then calls bind
 * on the root. bind resolves the nine button ids in a fixed order, starting with
 * btn_encrypt_wgt_install and then button1 through button8. It throws a NullPointerException
 * naming the first id it cannot find, and builds the binding only when all nine are found.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.tmbus.zhuzhou.R;

/**
 * This class wraps a layout and provides access to the child views contained within. It also has
 * a {@code getRoot()} method to fulfill the contract of the {@link ViewBinding} interface.
 */
public final class ShowUniappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btn_encrypt_wgt_install. It is the first id bind checks, so if several buttons
   * are absent, it is the one reported.
   */
  @NonNull
  public final Button btnEncryptWgtInstall;

  /**
   * button1 through button8 map one-to-one onto the ids button1 through button8. Adding or
   * removing one means changing the field, the constructor and the lookup in bind together.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  /**
   * Private. Within this class only bind calls it, after every button lookup has returned
   * non-null.
   */
  private ShowUniappBinding(@NonNull LinearLayout rootView, @NonNull Button btnEncryptWgtInstall,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull Button button7, @NonNull Button button8) {
    this.rootView = rootView;
    this.btnEncryptWgtInstall = btnEncryptWgtInstall;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowUniappBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for adding getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUniappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root view itself, which bind then
    // searches. Attaching happens separately below and throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.show_uniapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowUniappBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_encrypt_wgt_install;
      // ViewBindings.findChildViewById returns null for an absent id; that null is what triggers
      // the break below.
      Button btnEncryptWgtInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnEncryptWgtInstall == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all nine buttons were found.
      return new ShowUniappBinding((LinearLayout) rootView, btnEncryptWgtInstall, button1, button2,
          button3, button4, button5, button6, button7, button8);
    }
    // Reached only through a break, so id holds the first id that could not be found. The resource
    // name makes the exception message readable, for example naming button5 if only that button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
