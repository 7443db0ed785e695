/*
 * Gives typed access to the views of the frament_dingzhi_webview_layout resource, whose root is a
 * LinearLayout holding a ProgressBar, a title_layout LinearLayout and a WebView. Both inflate
 * overloads funnel into bind, which finds each child by id and builds the binding only when all
 * three exist, and otherwise throws. The final fields are set once by the private constructor, so
 * an instance keeps pointing at the views it was bound to.
 */
package com.belmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.R;

public final class FramentDingzhiWebviewLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final WebView webView;

  private FramentDingzhiWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myProgressBar, @NonNull LinearLayout titleLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.myProgressBar = myProgressBar;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating a detached root, with no parent to take layout params from.
   */
  @NonNull
  public static FramentDingzhiWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentDingzhiWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for root, while attaching stays false
    // so root itself, not parent, comes back; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frament_dingzhi_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentDingzhiWebviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FramentDingzhiWebviewLayoutBinding((LinearLayout) rootView, myProgressBar,
          titleLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
