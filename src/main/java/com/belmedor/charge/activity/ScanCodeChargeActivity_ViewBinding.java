/*
 * Binds a scanning area and a manual number-entry area to a ScanCodeChargeActivity with Butter
 * Knife helpers and forwards clicks on them. Nine views are stored on the target. Five clickable
 * views, two of which have no target field, all call the single onViewClicked, which has to branch
 * on the view id. unbind runs once: it nulls the stored fields and removes all five listeners.
 */
package com.belmedor.charge.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmedor.charge.R;
import com.belmedor.charge.zxing.ViewfinderView;

public class ScanCodeChargeActivity_ViewBinding implements Unbinder {
  private ScanCodeChargeActivity target;

  private View tvOpenLight1View;
  private View btnSureView;
  private View tvOpenLight2View;
  /**
   * These two views have no field on the target, so these private references are the binding's
   * only link to them and are needed to detach their listeners.
   */
  private View tvInputTerminalNumberView;
  private View tvScanCodeView;

  @UiThread
  public ScanCodeChargeActivity_ViewBinding(ScanCodeChargeActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeChargeActivity_ViewBinding(final ScanCodeChargeActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_content, "field 'viewfinderView'", ViewfinderView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_light1, "field 'tvOpenLight1' and method 'onViewClicked'");
    target.tvOpenLight1 = Utils.castView(view, R.id.tv_open_light1, "field 'tvOpenLight1'", TextView.class);
    tvOpenLight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scanCodeLayout = Utils.findRequiredViewAsType(source, R.id.scan_code_layout, "field 'scanCodeLayout'", LinearLayout.class);
    target.etInputNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'etInputNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_light2, "field 'tvOpenLight2' and method 'onViewClicked'");
    target.tvOpenLight2 = Utils.castView(view, R.id.tv_open_light2, "field 'tvOpenLight2'", TextView.class);
    tvOpenLight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
    // Bound only for its click, so there is no castView step and any View type under this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.tv_input_terminal_number, "method 'onViewClicked'");
    tvInputTerminalNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code, "method 'onViewClicked'");
    tvScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeChargeActivity target = this.target;
    // Fails on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.surfaceView = null;
    target.viewfinderView = null;
    target.tvOpenLight1 = null;
    target.scanCodeLayout = null;
    target.etInputNumber = null;
    target.btnSure = null;
    target.tvOpenLight2 = null;
    target.inputLayout = null;

    // All five listeners are removed, including those on the two views never assigned to the
    // target, because each anonymous listener captures the activity.
    tvOpenLight1View.setOnClickListener(null);
    tvOpenLight1View = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    tvOpenLight2View.setOnClickListener(null);
    tvOpenLight2View = null;
    tvInputTerminalNumberView.setOnClickListener(null);
    tvInputTerminalNumberView = null;
    tvScanCodeView.setOnClickListener(null);
    tvScanCodeView = null;
  }
}
