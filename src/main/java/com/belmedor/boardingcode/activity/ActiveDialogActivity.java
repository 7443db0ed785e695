/*
 * Shows a centered, full-width popup with an image loaded from the "imageUrl" intent extra and the
 * "content" extra as text. Tapping the image or the cancel icon closes it. Closing by any route
 * stops ShowDialogService in onDestroy.
 */
package com.belmedor.boardingcode.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.tools.ScreenUtils;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.service.ShowDialogService;

public class ActiveDialogActivity extends Activity implements View.OnClickListener {
	private String imageUrl;
	private String content;


	private ImageView imageView;
	private ImageView cancelView;
	private TextView numView;

	@Override
	public void onClick(View v) {
		// Both clickable views end in the same finish(), so the image has no action of its own.
		int id = v.getId();
		if (id == R.id.active_image) {
			finish();
		} else if (id == R.id.active_cancel) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.active_dialog);
		getWindow().setGravity(Gravity.CENTER);

		// The window fills the screen width and wraps its content height, and the centered gravity
		// above places the popup in the middle.
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		imageUrl = getIntent().getStringExtra("imageUrl");
		content = getIntent().getStringExtra("content");

		imageView = (ImageView) findViewById(R.id.active_image);
		cancelView = (ImageView) findViewById(R.id.active_cancel);
		numView = (TextView) findViewById(R.id.tv_num);


		imageView.setOnClickListener(this);
		cancelView.setOnClickListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);


		int phoneWidth = dm.widthPixels;
		ViewGroup.LayoutParams params = imageView.getLayoutParams();

		// The image is the screen width less a 60 dp margin on each side, with height at 1.5 times
		// that width. For example, on a 1080 px screen where 60 dp converts to 180 px, width is
		// 1080 - 360 = 720 and height is 1080.
		int width = phoneWidth - ScreenUtils.dip2px(this, 60.0F) * 2;
		int height1 = (int) (width * 1.5);
		params.width = width;
		params.height = height1;
		imageView.setLayoutParams(params);
		imageView.setMaxWidth(width);
		imageView.setMaxHeight(height1);

		// A failed load shows the bundled coupon image instead, and DiskCacheStrategy.ALL keeps
		// both source and transformed results on disk.
		Glide.with(this).load(imageUrl)
				.error(R.mipmap.coupon_dialog_image)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(imageView);

		numView.setText(content);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Stopping the service here ends it whenever this popup is destroyed, whether by a tap, a
		// back press or the system.
		stopService(new Intent(this, ShowDialogService.class));
	}

}
