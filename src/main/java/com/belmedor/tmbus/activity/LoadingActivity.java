/*
 * Runs the launch screen. It seeds cached defaults and requires the user agreement before anything
 * else. It then either hands off to an ad SDK splash or runs its own path: fetch a gray-mode flag
 * and an ad, wait 2000 ms, and pick the next screen. When the agreement flag is not "true",
 * onCreate opens AuthorizationActivity with request 102, and onActivityResult resumes with
 * startSplashFlow on RESULT_OK. The HTTP callbacks write to mCache and adLoaded, and the timer
 * task reads them when it fires, so only responses that arrive within that window affect the
 * route.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.jiguang.api.utils.JCollectionAuth;

import com.amap.api.location.AMapLocationClient;
import com.bcs.facesdk.R;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.TTAdManagerHolder;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityLoadingLayoutBinding;
import com.belmedor.tmbus.service.InitService;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback.CancelledException;

public class LoadingActivity extends BaseViewBindingActivity<ActivityLoadingLayoutBinding>{
	private Timer timer=null;
	/**
	 * Set by whichever ad request answers with a body that is neither empty nor "[]". It stays
	 * false if no answer arrives before the timer fires.
	 */
	private boolean adLoaded = false;

	private void startSplashFlow() {
		// When the ad SDK holder is already initialized, the SDK path is taken, and the timer path
		// runs only if the SDK start fails.
		if (TTAdManagerHolder.isInitialized()) {
			initTtAdSdk();
			return;
		}
		loadGrayStatus();
		loadAdvertisingByPackage();
		scheduleNextScreen();
	}

	/** 获取默认广告 */
	private void loadAdvertisingDefault() {
		HttpUtils.getInstance().get(ServerBaseURL.createModuleParams("1",null,null,"0"), new HttpUtils.HttpCallback() {

			@Override
			public void onCancelled(CancelledException cancelledException) {
			}

			@Override
			public void onCommonError(ErrorResultModel errorModel) {
			}

			@Override
			public void onFinished() {
			}

			@Override
			public void onSuccess(String result) {

				if (!StringUtils.isEmpty(result) && !"[]".equals(result)) {
					mCache.put("advertisingPng", result);
					adLoaded = true;
				} else {
					adLoaded = false;
				}
			}

			@Override
			public void onError(Throwable error, boolean isOnCallback) {
				error.printStackTrace();

			}
		});
	}

	/** 根据类型获取广告 */
	private void loadAdvertisingByType(int type) {
		HttpUtils.getInstance().get(ServerAppURL.getAdvertisementsRequest(0,type), new HttpUtils.HttpCallback() {

			@Override
			public void onCancelled(CancelledException cancelledException) {
				
			}

			@Override
			public void onCommonError(ErrorResultModel errorModel) {
				
			}

			@Override
			public void onFinished() {
				
			}

			@Override
			public void onSuccess(String result) {
				if (!StringUtils.isEmpty(result) && !"[]".equals(result)) {
					mCache.put("advertisingPng", result);
					adLoaded = true;
				} else {
					adLoaded = false;
				}
			}

			@Override
			public void onError(Throwable error, boolean isOnCallback) {
				
			}
		});
	}

	/** 获取置灰状态 */
	private void loadGrayStatus(){
		HttpUtils.getInstance().get(ServerAppURL.getConfValueByPath("isGrey"), new HttpUtils.HttpCallback() {

			@Override
			public void onCancelled(CancelledException cancelledException) {

			}

			@Override
			public void onCommonError(ErrorResultModel errorModel) {
				mCache.put("grayStatus","false");

			}

			@Override
			public void onFinished() {

			}

			@Override
			public void onSuccess(String result) {
				if (!StringUtils.isEmpty(result) && !"[]".equals(result)) {
					// The raw response text is stored as the gray status. An empty or "[]" body,
					// an error or a common error all store "false" instead.
					mCache.put("grayStatus",""+result);
				}else{
					mCache.put("grayStatus","false");
				}
			}

			@Override
			public void onError(Throwable error, boolean isOnCallback) {
				mCache.put("grayStatus","false");
			}
		});
	}

	/** 加载完成后进入首页 */
	private void scheduleNextScreen() {
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// The task fires once, and cancelling its own timer ends the timer thread.
				timer.cancel();//取消定时器
				if (adLoaded) {
					//如果广告图片加载成功，进入广告图片页面
					Intent intent = new Intent();
					intent.setClass(LoadingActivity.this, AdvertisingActivity.class);
					startActivity(intent);
					finish();
				} else {
					//无广告图片，正常进入软件主页
					Intent intent=new Intent();
					// A missing first-load value counts as "true", so a fresh install with nothing
					// cached goes to the intro pages.
					String first= StringUtils.isEmpty(mCache.getString(Contects.isFirstLoadKey)) ?"true":mCache.getString(Contects.isFirstLoadKey);
					if(first.equals("true")){
						//进入欢迎使用页面
						intent.setClass(LoadingActivity.this, IntroduceActivity.class);
					}else{
						//进入软件首页
						if(mCache.getBoolean(Contects.oldAgeKey)){
							intent.setClass(LoadingActivity.this, MainOldAgeActivity.class);
						}else{
							intent.setClass(LoadingActivity.this, MainActivity.class);
						}
					}

					startActivity(intent);
					finish();
				}
			}
		}, 2000);
	}

	/** 根据包名获取广告 */
	void loadAdvertisingByPackage(){
		// These two package names request ads by type 2; every other package uses the default
		// module request.
		if(getPackageName().equals("com.belmedor.tmbus.zhuzhou")||getPackageName().equals("com.belmedor.tmbus.huhehaote")){
			loadAdvertisingByType(2);
		}else{
			loadAdvertisingDefault();
		}
	}

	public void initTtAdSdk() {
		// If the holder is not initialized, this returns at once, and neither the SDK splash nor
		// the timer path starts from here.
		if (!TTAdManagerHolder.isInitialized()) return;
		TTAdSdk.start(new TTAdSdk.Callback() {
			@Override
			public void success() {
				LoadingActivity.this.startSplashAd();
			}

			@Override
			public void fail(int code, String msg) {
				// 初始化失败，进入主流程（正常进入App流程）
				loadGrayStatus();
				loadAdvertisingByPackage();
				scheduleNextScreen();
			}
		});

	}

	public void startSplashAd() {
		startActivity(new Intent(this, MediationSplashActivity.class));
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 102:
					// 初始化消息推送
					InitService.start(this);
					startSplashFlow();
					break;
				default:
					break;
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These cache keys are overwritten with fixed defaults on every launch, before the
		// agreement check.
		mCache.put(Contects.shareNameKey, getString(R.string.app_name));
		mCache.put(Contects.selectCityCodeKey, "430200");
		mCache.put(Contects.selectCityNameKey, "株洲市");

		mCache.put(Contects.showIflytekKey, "0");

		mCache.put(Contects.shareWechatIdKey,"YOUR_WECHAT_APP_ID");

		mCache.put(Contects.defaultLngKey, "113.162426");
		mCache.put(Contects.defaultLatKey, "27.840754");

		// When the stored version name differs from the running one, the agreement and first-load
		// flags are reset. After an upgrade, the agreement screen and intro pages therefore appear
		// again.
		if(!CacheUtils.getInstance(this).getString("appversion").equals(AppUtil.getVersionName(this))){
			mCache.put(Contects.agreementKey, "false");
			mCache.put(Contects.isFirstLoadKey, "true");
		}

		// A missing agreement value counts as "false".
		if((StringUtils.isEmpty(mCache.getString(Contects.agreementKey))?"false":mCache.getString(Contects.agreementKey)).equals("true")){
			//初始化消息推送
			InitService.start(this);
			// The location client's privacy notice and consent are marked as given only on this
			// agreed path.
			AMapLocationClient.updatePrivacyShow(this,true,true);
			AMapLocationClient.updatePrivacyAgree(this,true);
			startSplashFlow();
		}else{
			// Without agreement, collection is switched off for the push library and the agreement
			// screen is opened. Its result comes back to onActivityResult with code 102.
			JCollectionAuth.setAuth(this, false);
			startActivityForResult(new Intent(this, AuthorizationActivity.class), 102);
		}

	}

	@Override
	protected void onDestroy() {
		// Cancelling keeps a pending task from starting an activity after this one has been
		// destroyed.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
}
