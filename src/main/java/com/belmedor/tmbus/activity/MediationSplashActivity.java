/*
 * Launch screen that requests a splash ad through the ad SDK with a 3500 ms timeout and places the
 * rendered ad view in its container. When the ad closes it opens IntroduceActivity on first
 * launch, judged from the cached flag, or MainActivity otherwise. On load or render failure it
 * opens AdvertisingActivity if the cache holds an "advertisingPng" entry, else applies the same
 * first-launch routing. Every exit path finishes this activity, so it does not remain in the back
 * stack.
 */
package com.belmedor.tmbus.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.TTAdManagerHolder;
import com.belmedor.base.util.UIUtils;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.zhuzhou.R;

public class MediationSplashActivity extends Activity {
    private FrameLayout splashContainer;
    String logTag = "--MediationSplashActivity--";
    private TextView adTipsView;

    //广告数据请求回来的回调
    private TTAdNative.CSJSplashAdListener loadListener;
    //开屏广告展示、点击、关闭的监听器
    private CSJSplashAd.SplashAdListener splashListener;
    //穿山甲开屏渲染回来的SplashAd
    private CSJSplashAd splashAd;
    /**
     * Same cache that holds the first-launch flag read by the routing code.
     */
    public CacheUtils cacheUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mediation_activity_splash);
        splashContainer = findViewById(R.id.fl_content);
        adTipsView = findViewById(R.id.ad_tips);
        // Created before loadSplashAd because the failure and close callbacks read from it.
        cacheUtils = CacheUtils.get(this);
        loadSplashAd();
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {

        //step2:创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdManagerHolder.getAdManager().createAdNative(this);

        //step4:创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getResources().getString(R.string.splash_media_id_formal))
                .setImageAcceptedSize(UIUtils.getScreenWidth(this),UIUtils.getScreenHeight(this)).build();

        //step5:创建监听器
        initListeners();

        //step6:请求广告，调用开屏广告异步请求接口，对请求回来的广告进行处理
        mTTAdNative.loadSplashAd(adSlot, loadListener, 3500);

    }

    /**
     * Must run before the load request, which is given loadListener; loadSplashAd calls it first.
     */
    private void initListeners() {
        loadListener = new TTAdNative.CSJSplashAdListener() {
            // Nothing is shown on load; display waits for onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                adTipsView.setVisibility(View.GONE);
                if (StringUtils.isEmpty(cacheUtils.getAsString("advertisingPng"))) {
                    // An empty flag counts as "true", so a fresh install goes to
                    // IntroduceActivity.
                    String isFirstLoad = StringUtils.isEmpty(cacheUtils.getAsString(Contects.isFirstLoadKey))?"true":cacheUtils.getAsString(Contects.isFirstLoadKey);

                    Intent intent = new Intent();
                    if(isFirstLoad.equals("true")){
                        intent.setClass(MediationSplashActivity.this, IntroduceActivity.class);
                    }else{
                        intent.setClass(MediationSplashActivity.this, MainActivity.class);
                    }
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(MediationSplashActivity.this, AdvertisingActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                splashAd = csjSplashAd;
                // The close listener is attached before the view is added, so closing the ad
                // always triggers navigation.
                splashAd.setSplashAdListener(splashListener);

                //获取开屏广告view
                View splashView = csjSplashAd.getSplashView();
                //把开屏广告view添加到布局中
                UIUtils.removeFromParent(splashView);
                // Clearing the container keeps exactly one ad view in it.
                splashContainer.removeAllViews();
                splashContainer.addView(splashView);
                adTipsView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                adTipsView.setVisibility(View.GONE);
                // Render failure reuses the load-failure routing, including the
                // AdvertisingActivity branch.
                onSplashLoadFail(csjAdError);
            }
        };
        splashListener = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                adTipsView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                //广告关闭后进入引导页或首页
                adTipsView.setVisibility(View.GONE);
                // Unlike the web screen's routing, this path does not consult oldAgeKey.
                String isFirstLoad = StringUtils.isEmpty(cacheUtils.getAsString(Contects.isFirstLoadKey))?"true":cacheUtils.getAsString(Contects.isFirstLoadKey);
                Intent intent = new Intent();
                if(isFirstLoad.equals("true")){
                    intent.setClass(MediationSplashActivity.this, IntroduceActivity.class);
                }else{
                    intent.setClass(MediationSplashActivity.this, MainActivity.class);
                }
                startActivity(intent);
                finish();
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases mediation resources only when an ad was rendered and has a mediation manager.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }

    }
}
