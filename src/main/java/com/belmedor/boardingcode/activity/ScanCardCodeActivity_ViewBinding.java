/*
 * Binds the card-code scanner screen's title, camera surface, viewfinder overlay and light toggle
 * to fields of a ScanCardCodeActivity with Butter Knife helpers. Clicks on the light toggle go to
 * the activity's onViewClicked. unbind may run once: it nulls those fields and detaches the
 * listener.
 */
package com.belmedor.boardingcode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.zxing.ViewfinderView;

public class ScanCardCodeActivity_ViewBinding implements Unbinder {
  private ScanCardCodeActivity target;

  /**
   * The only clickable view, kept so that unbind can detach its listener after the target field
   * has been cleared.
   */
  private View tvOpenLight1View;

  @UiThread
  public ScanCardCodeActivity_ViewBinding(ScanCardCodeActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCardCodeActivity_ViewBinding(final ScanCardCodeActivity target, View source) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCardCodeActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.surfaceView = null;
    target.viewfinderView = null;
    target.tvOpenLight1 = null;

    tvOpenLight1View.setOnClickListener(null);
    tvOpenLight1View = null;
  }
}
