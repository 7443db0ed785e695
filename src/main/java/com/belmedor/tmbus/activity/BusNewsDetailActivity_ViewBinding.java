/*
 * Connects BusNewsDetailActivity's titleView and noticeWebview fields to the views with matching
 * ids, and clears them again on unbind. The one-argument constructor searches the activity's whole
 * window, so it must run after setContentView.
 */
package com.belmedor.tmbus.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmedor.tmbus.R;

public class BusNewsDetailActivity_ViewBinding implements Unbinder {
  private BusNewsDetailActivity target;

  @UiThread
  public BusNewsDetailActivity_ViewBinding(BusNewsDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusNewsDetailActivity_ViewBinding(BusNewsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view has another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.noticeWebview = Utils.findRequiredViewAsType(source, R.id.notice_webview, "field 'noticeWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusNewsDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.noticeWebview = null;
  }
}
