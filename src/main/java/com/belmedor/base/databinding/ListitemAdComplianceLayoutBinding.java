/*
 * Exposes the seven TextViews of listitem_ad_compliance_layout, a LinearLayout root whose children
 * are found by the ids appname, appversion, developername, function_desc_url, permissionlist,
 * permissionurl and privacyurl. Both inflate overloads defer to bind, which checks those ids in
 * that order and constructs the binding only after all seven lookups succeed. The first missing id
 * is turned into a NullPointerException message, so a layout lacking several views reports just
 * one.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class ListitemAdComplianceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appname;

  @NonNull
  public final TextView appversion;

  @NonNull
  public final TextView developername;

  /**
   * Bound from id function_desc_url; the field name is its camel-case form, unlike the other ids
   * here, which match their field names as is.
   */
  @NonNull
  public final TextView functionDescUrl;

  @NonNull
  public final TextView permissionlist;

  @NonNull
  public final TextView permissionurl;

  @NonNull
  public final TextView privacyurl;

  private ListitemAdComplianceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appname, @NonNull TextView appversion, @NonNull TextView developername,
      @NonNull TextView functionDescUrl, @NonNull TextView permissionlist,
      @NonNull TextView permissionurl, @NonNull TextView privacyurl) {
    this.rootView = rootView;
    this.appname = appname;
    this.appversion = appversion;
    this.developername = developername;
    this.functionDescUrl = functionDescUrl;
    this.permissionlist = permissionlist;
    this.permissionurl = permissionurl;
    this.privacyurl = privacyurl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdComplianceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build layout params for the item root; attaching is
    // done by addView, so true with a null parent fails there.
    View root = inflater.inflate(R.layout.listitem_ad_compliance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdComplianceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout that has appname and appversion but lacks developername exits with id set
    // to developername, and the later four ids are never looked up.
    missingId: {
      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.appversion;
      TextView appversion = ViewBindings.findChildViewById(rootView, id);
      if (appversion == null) {
        break missingId;
      }

      id = R.id.developername;
      TextView developername = ViewBindings.findChildViewById(rootView, id);
      if (developername == null) {
        break missingId;
      }

      id = R.id.function_desc_url;
      TextView functionDescUrl = ViewBindings.findChildViewById(rootView, id);
      if (functionDescUrl == null) {
        break missingId;
      }

      id = R.id.permissionlist;
      TextView permissionlist = ViewBindings.findChildViewById(rootView, id);
      if (permissionlist == null) {
        break missingId;
      }

      id = R.id.permissionurl;
      TextView permissionurl = ViewBindings.findChildViewById(rootView, id);
      if (permissionurl == null) {
        break missingId;
      }

      id = R.id.privacyurl;
      TextView privacyurl = ViewBindings.findChildViewById(rootView, id);
      if (privacyurl == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since all seven values
      // share the TextView type and a swap would still compile.
      return new ListitemAdComplianceLayoutBinding((LinearLayout) rootView, appname, appversion,
          developername, functionDescUrl, permissionlist, permissionurl, privacyurl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
