/*
 * Shows a full-screen, focusable popup with a transparent background that is closed by tapping
 * above its content. On ACTION_UP, the touch handler compares the touch's y position with the top
 * of the view with id pop_layout, so the content view must contain that id. The handler returns
 * true, which consumes every touch on the content view.
 */
package com.belmedor.base.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belmedor.base.R;

/**
 * 描述：弹出 popupWindow 窗口
 */
@SuppressLint("ViewConstructor")
public class MyPopupWindow extends PopupWindow {

	private View mMenuView;

	public MyPopupWindow(Activity context, View views) {
		super(context);
		this.mMenuView = views;
		this.setContentView(this.mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.PopupAnimation);
		this.setClippingEnabled(true);
		ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.transparent));
		// With SOFT_INPUT_ADJUST_RESIZE, the window resizes when the soft keyboard opens.
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		this.setBackgroundDrawable(dw);
		// 点击弹出布局上方区域时关闭窗口
		this.mMenuView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Only a touch released above pop_layout's top edge dismisses the popup;
					// touches inside the panel leave it open.
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});
	}
}
