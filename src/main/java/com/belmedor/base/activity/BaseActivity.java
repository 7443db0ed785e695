/*
 * Base activity for the app's screens. onCreate registers the activity with AppManager, loads
 * CacheUtils and makes the status and navigation bars transparent. Each onResume pads a title bar
 * down by the status bar height. getResources applies a font scale read from the cache, so layouts
 * inflated through it use the user's text size. The class also owns one reusable loading dialog,
 * which paired show and close calls share, plus keyboard helpers, a fire-and-forget banner click
 * report and shortcuts for starting activities by class.
 */
package com.belmedor.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.belmedor.base.R;
import com.belmedor.base.dialog.LoadingDialog;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.GrayFrameLayout;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener{
	//加载进度对话框  
	LoadingDialog loadingDialog;
	// 控制是否启动沉浸式状态栏
	protected ImmersionBar mImmersionBar;
	protected LinearLayout title_main_layout ;


	/**
	 * getResources loads this itself when it is still null, so font scaling works whether or not
	 * onCreate has run yet.
	 */
	public CacheUtils mCache;
	private InputMethodManager imm;

	public BaseActivity() {
	}

	public static boolean isWeixinAvilible(Context context) {
		return ViewUtil.isWeChatInstalled(context);
	}

	public void actionBack(View view){
		onBackPressed();
	}

	/** 
	 * 隐藏加载进度对话框  
	 */  
	public void closeLoadingProgressBar(){
		// A dialog that exists but is not showing is kept, so the next showLoadingProgressBar
		// reuses it rather than building a new one.
		if(loadingDialog != null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}


	float textSize = 1;
	@Override
	public Resources getResources() {
		Resources res = super.getResources();
		Configuration config = res.getConfiguration();
		// The stored scale is read only on the call that finds mCache null; later calls reuse the
		// value held in textSize.
		if(mCache == null) {
			mCache = CacheUtils.get(this);
			textSize = mCache.getAsFloat("textsizeFloat");
		}
		// Scales below 1 are raised to 1, so text is never shrunk: a stored 0.8 gives fontScale 1,
		// while a stored 1.2 gives 1.2.
		if (textSize < 1) {
			textSize = 1;
		}
		config.fontScale = 1 * textSize;     //1 设置正常字体大小的倍数

		// From API 25 a new Resources is built from a configuration context on every call; older
		// versions update the shared Resources in place.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
			return createConfigurationContext(config).getResources();
		} else {
			res.updateConfiguration(config, res.getDisplayMetrics());
			return res;
		}
	}

	protected void hideInput() {
		InputMethodManager inputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View v = getWindow().peekDecorView();
		if (null != v) {
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public void hideSoftKeyBoard() {
		// Unlike hideInput, this uses the focused view's window token, so it does nothing when no
		// view has focus; the manager is fetched once and kept in imm.
		View localView = getCurrentFocus();
		if (imm == null)
			imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
		if (localView != null && imm != null)
			imm.hideSoftInputFromWindow(localView.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);

	}

	@Override  
	protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);  
		AppManager.getInstance(this).addActivity(this);
		mCache = CacheUtils.get(this);

		// 初始化沉浸式状态栏
		if (isImmersionBarEnabled()) {
			initImmersionBar(true);
		}
	}

	/**
	 * 是否可以使用沉浸式状态栏
	 *
	 * @return 返回true表示可以使用
	 */
	protected boolean isImmersionBarEnabled() {
		return true;
	}

	protected void initImmersionBar(boolean isDark) {
		//在BaseActivity里初始化
		mImmersionBar = ImmersionBar.with(this);
		// Dark font and icons when isDark is true, light otherwise; the bars are transparent, so
		// content draws under them and setHeight adds the padding back.
		mImmersionBar.statusBarDarkFont(isDark)
				.navigationBarDarkIcon(isDark)
				.statusBarColor(R.color.transparent)
				.statusBarColorTransform(R.color.transparent)
				.navigationBarColor(R.color.transparent)
				.init();  //所有子类都将继承这些相同的属性
	}

	@Override  
	protected void onRestart() {  
		super.onRestart();  
	}  

	@Override  
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the title bar padding is applied again each time the activity
		// returns to the foreground.
		setHeight();
	}

	@Override  
	protected void onStart() {  
		super.onStart();  
	}

	public void saveBannnerOnClick(String userId, String bannerId) {

		// Results are ignored: every callback below is empty, so neither success nor failure
		// reaches the caller.
		HttpUtils.getInstance().put(ServerBaseURL.createFormattedParams(userId, bannerId), new HttpUtils.HttpCallback() {
			@Override
			public void onCommonError(ErrorResultModel addrResultModel) {

			}

			@Override
			public void onSuccess(String result) {

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);

	}


	//只作用于FrameLayout  改变颜色
	//如果是想要的控件（android:id/content），返回一个新建的控件，否则返回null。
	public GrayFrameLayout setGrayLayout(String name, Context context, AttributeSet attrs){
		// Only a FrameLayout whose id attribute resolves to android:id/content is replaced with a
		// GrayFrameLayout; any other view yields null.
		if ("FrameLayout".equals(name)) {
			int count = attrs.getAttributeCount();
			for (int i = 0; i < count; i++) {
				String attributeName = attrs.getAttributeName(i);
				String attributeValue = attrs.getAttributeValue(i);

				//根据属性名 和 属性值 找到 目标View,这个属性是在布局里写的 例如 android:id="@android:id/content"
				if (attributeName.equals("id")) {
					// The first character of the value is dropped and the rest is parsed as a
					// decimal resource id; a value not in that form throws NumberFormatException.
					int id = Integer.parseInt(attributeValue.substring(1));

					//根据id 获取资源名称
					String idVal = getResources().getResourceName(id);
					if ("android:id/content".equals(idVal)) {
						return new GrayFrameLayout(context, attrs);
					}
				}
			}
		}
		return null;
	}


	public void setHeight(){
		title_main_layout = (LinearLayout) findViewById(R.id.title_main_layout);
		int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
		if (title_main_layout != null) {
			title_main_layout.setPadding(0, statusBarHeight, 0, 0);
		}
	}

	@Override
	public void onClick(View v) {

	}

	/** 
	 * 显示加载进度对话框  
	 */  
	public void showLoadingProgressBar(String msg){
		// Built once with cancelable true; later calls only show the same dialog and update its
		// text, so the style set here stays fixed.
		if (loadingDialog == null) {

			loadingDialog = new LoadingDialog(this,msg,R.style.loading_dialog,true);
			loadingDialog.setTextColorName("#ffffff");
			loadingDialog.setIndicatorName("BallSpinFadeLoaderIndicator");
			loadingDialog.setIndicatorColor("#ffffff");

			int cornerRadius = DisplayUtils.dip2px(this,8);
			int dialogColor = Color.parseColor("#2E3135");
			int loadingColor = Color.parseColor("#A0666666");
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(loadingColor);
			drawable.setCornerRadius(cornerRadius);
			loadingDialog.setBackgroundDrawable(drawable);
		}
		// Nothing is shown on an activity that is finishing; an empty message leaves the previous
		// text in place.
		if (!isFinishing()) {
			loadingDialog.show();
			if (!StringUtils.isEmpty(msg)) {
				loadingDialog.updateMessageText(msg);
			}
		}
	}



	/** 
	 * 显示加载进度对话框  
	 */  
	public void showLoadingProgressBar(String msg,boolean cancelable){
		// cancelable takes effect only when this call creates the dialog; if an earlier call
		// already built it, that dialog's setting is kept.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this,msg,R.style.loading_dialog,cancelable);
			loadingDialog.setTextColorName("#ffffff");
			loadingDialog.setIndicatorName("BallSpinFadeLoaderIndicator");
			loadingDialog.setIndicatorColor("#ffffff");

			int cornerRadius = DisplayUtils.dip2px(this,8);
			int dialogColor = Color.parseColor("#2E3135");
			int loadingColor = Color.parseColor("#A0666666");
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(loadingColor);
			drawable.setCornerRadius(cornerRadius);
			loadingDialog.setBackgroundDrawable(drawable);
		}
		if (!isFinishing()) {
			loadingDialog.show();
			if (!StringUtils.isEmpty(msg)) {
				loadingDialog.updateMessageText(msg);
			}
		}
	}

	//跳转Activity
	public void startActivity(Class<?> cls) {
		Intent intent = new Intent(this, cls);
		startActivity(intent);
	}
	//跳转Activity
	public void startActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		intent.putExtras(bundle);
		startActivity(intent);
	}

}
