/*
 * Shows a cached advertisement as a splash screen with a skip countdown, then moves on to the
 * introduction screen or one of two home screens. onCreate binds the views, then loadAdvertisement
 * parses the banner list cached as JSON, shows the first banner's image and starts the timer. A
 * missing, empty or unparsable cache goes straight to jumpToMain. The countdown's finish, the skip
 * label and a tap on a banner that has a link each leave this screen. The timer field is shared by
 * startCountDown, the skip handler and onDestroy, and each of them cancels it.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.databinding.ActivityAdvertisingBinding;
import com.belmedor.tmbus.model.HomeBannerModel;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingActivity extends BaseViewBindingActivity<ActivityAdvertisingBinding> {
    ImageView adImageView;
    TextView skipTextView;
    /**
     * Filled from the cache in loadAdvertisement and stays null when the cache was empty, so
     * onClick checks it for null and size before reading its first element.
     */
    List<HomeBannerModel> bannerList;

    // 可变倒计时秒数，默认5秒
    int countdownSeconds = 5;
    CountDownTimer countDownTimer;
    /**
     * Whole seconds left, rewritten on each tick and shown in the skip label.
     */
    int remainingSeconds;

    /**
     * 点击事件绑定
     */
    private void __bindClicks() {
        findViewById(R.id.iv_background).setOnClickListener(this);
        findViewById(R.id.tv_time).setOnClickListener(this);
    }

    /**
     * 控件绑定
     */
    private void __bindViews() {
        adImageView = findViewById(R.id.iv_background);
        skipTextView = findViewById(R.id.tv_time);
    }

    /**
     * The parse and the URL build share one try, so any exception, such as malformed JSON, falls
     * back to jumpToMain instead of leaving a blank splash.
     */
    private void loadAdvertisement() {
        if (!StringUtils.isEmpty(mCache.getAsString("advertisingPng"))) {
            try {
                Gson gson = new Gson();
                bannerList = gson.fromJson(mCache.getAsString("advertisingPng"), new TypeToken<ArrayList<HomeBannerModel>>() {
                }.getType());

                if (null != bannerList && bannerList.size() > 0) {
                    String url;

                    // The image address format depends on the build package. Zhuzhou and huhehaote
                    // get the gateway, the fusions path and the banner's URL field. Jinan gets the
                    // gateway plus the image field. Any other package uses the image field as a
                    // full address.
                    if (getPackageName().equals("com.belmedor.tmbus.zhuzhou") || getPackageName().equals("com.belmedor.tmbus.huhehaote")) {
                        // 处理广告图片，拼接服务地址
                        url = UrlApi.gatewayUrl + "/public/fusions/" + bannerList.get(0).getURL();
                    }else if (getPackageName().equals("com.belmedor.tmbus.jinan")){
                        // 处理广告图片，拼接服务地址
                        url = UrlApi.gatewayUrl + bannerList.get(0).getImgUrl();
                    } else {
                        url = bannerList.get(0).getImgUrl();
                    }

                    System.out.println("==============广告url==" + url);

                    showImage(url);
                    // The countdown starts as soon as the image load is queued, so the full
                    // duration runs whether or not the image has arrived.
                    startCountDown(countdownSeconds);
                } else {
                    jumpToMain();
                }
            } catch (Exception e) {
                e.printStackTrace();
                jumpToMain();
            }
        } else {
            // With nothing cached, the advertisement entry and its request time are both reset to
            // empty strings before leaving.
            mCache.put("advertisingPng", "");
            mCache.put("advertisingRequestTime", "");
            System.out.println("========333333333");
            jumpToMain();
        }
    }

    private void showImage(String advertisementUrl) {
        Glide.with(this)
                .load(advertisementUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(adImageView);
        adImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the next screen from two cached flags, then finishes this one so back does not return
     * to the advertisement. An empty first-load entry counts as "true" and leads to
     * IntroduceActivity. Any other stored value goes to a home screen chosen by the care-mode
     * flag.
     */
    void jumpToMain() {
        Intent intent = new Intent();
        // 判断是否第一次加载
        String isFirstLoad = StringUtils.isEmpty(mCache.getAsString(Contects.isFirstLoadKey)) ? "true" : mCache.getAsString(Contects.isFirstLoadKey);
        // 如果第一次加载，跳转引导页
        if (isFirstLoad.equals("true")) {
            intent.setClass(this, IntroduceActivity.class);
        } else {
            // 根据是否开启关怀版，进入不同的主页
            if (mCache.getAsBoolean(Contects.oldAgeKey)) {
                intent.setClass(this, MainOldAgeActivity.class);
            } else {
                intent.setClass(this, MainActivity.class);
            }
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // A banner tap does nothing unless the first banner has a non-empty link. Zhuzhou and
            // huhehaote read the upper-case link field and other packages the lower-case one. The
            // web screen gets tomain true, and this activity finishes.
            case R.id.iv_background:
                if (null != bannerList && bannerList.size() > 0) {
                    if (getPackageName().equals("com.belmedor.tmbus.zhuzhou") || getPackageName().equals("com.belmedor.tmbus.huhehaote")) {
                        if (!StringUtils.isEmpty(bannerList.get(0).getLINK())) {
                            Intent intent = new Intent(this, MainWebActivity.class);
                            intent.putExtra("title", bannerList.get(0).getTITLE());
                            intent.putExtra("url", bannerList.get(0).getLINK());
                            intent.putExtra("tomain", true);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        if (!StringUtils.isEmpty(bannerList.get(0).getLink())) {
                            Intent intent = new Intent(this, MainWebActivity.class);
                            intent.putExtra("title", bannerList.get(0).getTITLE());
                            intent.putExtra("url", bannerList.get(0).getLink());
                            intent.putExtra("tomain", true);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            case R.id.tv_time:
                // The timer is cancelled before jumping, so its onFinish cannot call jumpToMain a
                // second time.
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                jumpToMain();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before loadAdvertisement because showImage and the timer write to
        // adImageView and skipTextView.
        __bindViews();
        __bindClicks();

        loadAdvertisement();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放倒计时
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 根据传入的秒数启动倒计时
     *
     * @param seconds 倒计时总秒数
     */
    public void startCountDown(int seconds) {
        // 如果已存在倒计时器，先取消
        if (null != countDownTimer) {
            // Cancelling the old timer keeps two timers from both reaching onFinish and each
            // opening the next screen.
            countDownTimer.cancel();
        }

        // 创建新的倒计时器
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, so the result is
                // whole seconds rounded down: 3990 ms left gives 3.
                remainingSeconds = (int) millisUntilFinished / 1000;
                // 每秒更新跳过按钮文字
                skipTextView.setText(String.format("跳过(" + remainingSeconds + "秒)"));
            }

            @Override
            public void onFinish() {
                // 倒计时结束后跳转
                jumpToMain();
            }
        };

        // 启动倒计时
        countDownTimer.start();
    }
}
