/*
 * Displays a rotating boarding QR code with a feed ad beneath it. The screen is kept on, set to
 * full brightness and blocked from screenshots. After an account status check, the cached code
 * list for the current user is parsed and refreshQrcode is polled once a second through the
 * handler. refreshQrcode picks the code from the time since the list was stamped (qrcodeTime) plus
 * a manual offset cached under "number". When the codes run out, it calls loadQrcodes to fetch,
 * cache and re-stamp a new list. The ad is requested once in onCreate.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.ActionSheetDialog;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.FeedAdUtils;
import com.belmedor.base.util.TTAdManagerHolder;
import com.belmedor.base.util.UIUtils;
import com.belmedor.boardingcode.databinding.ActivityScanCodeRideBinding;
import com.belmedor.boardingcode.model.QrcodeModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.boardingcode.util.BitMapUtil;
import com.belmedor.boardingcode.util.CodeCreator;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class ScanCodeRideActivity extends
		BaseViewBindingActivity<ActivityScanCodeRideBinding> {

	TextView titleView;
	ImageView qrCodeImage;
	TextView rightButton;
    // 广告
    private TTFeedAd feedAd;
    /**
     * These listeners are built in initAdListeners and must exist before loadFeedAd and
     * renderFeedAd pass them to the SDK.
     */
    private TTAdNative.FeedAdListener feedAdListener;
    private MediationExpressRenderListener expressRenderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTNativeAd.AdInteractionListener adInteractionListener;
    private FrameLayout adContainer;
    private TextView adLabel;
    public String codeId;
	/**
	 * Drives the once-per-second poll; qrRefreshTask is rescheduled only from refreshQrcode and
	 * from a successful loadQrcodes.
	 */
	private Handler handler = new Handler();
	private Runnable qrRefreshTask = new Runnable() {
		@Override
		public void run() {
			refreshQrcode();
		}
	};
	/**
	 * Stays null until a cached or fetched list parses. codeIndex is the manual offset read back
	 * from the cache, and lastCodeIndex is the index currently drawn, with -1 meaning none.
	 */
	List qrcodes;
	int codeIndex = 0;
	String qrcodeTime;
	int lastCodeIndex = -1;
	/**
	 * Account status from the intent; null, empty, "2" and "3" count as normal.
	 */
	private String status = "";
	UserModel user;


	/**
	 * 检查乘车码状态
	 * 
	 * @return true 账户状态正常 false账户状态不正常
	 */
	private boolean isAccountNormal() {
		// Any other value, for example "1", shows a dialog that cannot be cancelled and whose only
		// button finishes the activity.
		if (status != null && !status.equals("") && !status.equals("2")
				&& !status.equals("3")) {
			new AlertDialog(this)
					.build()
					.setTitle("温馨提示")
					.setMessageText("账户存在异常，暂不能使用二维码乘车，请与客服人员联系")
					.setPositiveButtonWithColor("确定",
							getResources().getColor(R.color.title_bar_color),
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finish();
								}
							}).setCancelable(false)
					.setCanceledOnTouchOutside(false).show();
			return false;
		} else
			return true;
	}

	/**
	 * 加载乘车码
	 */
	private void loadQrcodes() { 
		showLoadingProgressBar("请稍后");
		HttpUtils.getInstance().get(ServerCarcodeURL.qrcodeDataRequest(),
				new HttpUtils.HttpCallback() {

					@Override
					public void onSuccess(String result) {
						try {
							// Resetting lastCodeIndex makes the next refreshQrcode draw even when
							// the new index equals the one shown from the old list.
							lastCodeIndex = -1;
							qrcodeTime = mCache.getAsString("qrcodeTime");
							qrcodes = new Gson().fromJson(result,
									new TypeToken<ArrayList<QrcodeModel>>() {
									}.getType());
							// Only a non-empty list is cached under the user-specific key,
							// re-stamped with the current time and given a zero offset. An empty
							// or unparsable response keeps the old cache, and no poll is scheduled
							// from here.
							if (qrcodes != null && qrcodes.size() > 0) {
								mCache.put(
										"qrcode" + user.getId(),
										result);
								mCache.put("qrcodeTime", qrcodeTime =
										DateTimeUitl.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
								codeIndex = 0;
								mCache.put("number",
										String.valueOf(codeIndex));
								// Does not restart the poll if the activity was destroyed while
								// the request was in flight.
								if (!isDestroyed())
									handler.postDelayed(qrRefreshTask, 1000);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onCommonError(ErrorResultModel ex) {
						TMLogUtil.d("在线二维码错误：" + ex.getMessage());
						ToastUtils.showCLToast(ex.getMessage());

					}

					@Override
					public void onCancelled(Callback.CancelledException cex) { 
					}

					@Override
					public void onFinished() {
						closeLoadingProgressBar();
					}

					@Override
					public void onError(Throwable ex, boolean isOnCallback) { 
					}
				});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 屏幕长亮
		getWindow()
				.addFlags(WindowManager.LayoutParams.FLAG_SECURE); // 不允许截屏
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.screenBrightness = Float.valueOf(1.0F);// 设置当前activity的亮屏程度，1.0表示最大亮度,0.0表示最小亮度
		getWindow().setAttributes(lp);
        mCache = CacheUtils.get(this);
		user = AppCacheUtil.getCachedUser();
		__bindViews();
		__bindClicks();
		titleView.setText("乘车码");
		rightButton.setBackgroundResource(com.belmedor.boardingcode.R.mipmap.image_more);
		rightButton.setText("");
		CityConfigModel configModel = Contects.getCityConfig(Contects.carCodeTab);
		// A null config leaves the more button at its layout default.
		if (configModel != null && configModel.getCertifiedAmount() > 0) {
			rightButton.setVisibility(View.VISIBLE);
		} else if (configModel != null && configModel.getCertifiedAmount() == 0) {
			rightButton.setVisibility(View.INVISIBLE);
		}
		ViewGroup.LayoutParams linearParams = qrCodeImage
				.getLayoutParams(); // 取二维码控件当前的布局参数
		// Makes the QR image square, with a side equal to the screen width less 80 dp.
		linearParams.height = linearParams.width = ScreenUtils.getScreenWidth(this)
				- ScreenUtils.dp2px(this, 80.0F);
		qrCodeImage.setLayoutParams(linearParams);
		status = getIntent().getStringExtra("status");
		// For an abnormal account, neither codes nor the ad are loaded.
		if (!isAccountNormal())
			return;
		qrcodeTime = mCache.getAsString("qrcodeTime");
		String qrcodeJson = mCache.getAsString("qrcode" + user.getId());
		// A missing cache entry leaves qrcodes null, so the first poll finds no list and calls
		// loadQrcodes.
		try {
			qrcodes = new Gson().fromJson(qrcodeJson,
					new TypeToken<ArrayList<QrcodeModel>>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		handler.postDelayed(qrRefreshTask, 1000);
		codeId = getResources().getString(R.string.feed_native_media_id_formal);
		adContainer = mViewBind.flContent;
		adLabel = mViewBind.adTips;
        loadFeedAd();
	}

	/**
	 * Chooses and draws the code for the current moment, then reschedules itself, or hands over to
	 * loadQrcodes when the list is absent or used up.
	 */
	void refreshQrcode() {
		if (StringUtils.isEmpty(mCache.getAsString("number")))
			codeIndex = 0;
		else
			codeIndex = Integer.parseInt(mCache
					.getAsString("number"));
		// second is the time measured between now and the stamp of the current list.
		int second = DateTimeUitl.secondsBetween(DateTimeUitl.getCurrentTime("yyyy-MM-dd HH:mm:ss"),
				qrcodeTime, "yyyy-MM-dd HH:mm:ss");
		// 按已过秒数和手动切换次数计算当前应显示的二维码序号
		if (qrcodes != null && qrcodes.size() > 0
				&& codeIndex * Contects.refreshInterval + second <= ((QrcodeModel) qrcodes
						.get(qrcodes.size() - 1)).getTime()) {
			// Example: if refreshInterval were 30, with second = 95 and codeIndex = 2, the index
			// is 95 / 30 + 2 = 5, and the guard above needs 2 * 30 + 95 = 155 to be at most the
			// last code's time.
			int index = second / Contects.refreshInterval + codeIndex;
			// Redraws only when the index changes and is below 10. An index past the list length
			// fetches a new list and returns without rescheduling, because a successful load
			// restarts the poll.
			if (lastCodeIndex != index && index < 10) {
				System.out.println("第" + index + "个二维码");
				if (index >= this.qrcodes.size()) {
					loadQrcodes();
					return;
				}
				try {
					Bitmap logo = CodeCreator.createDefaultSizeQrBitmap(
							((QrcodeModel) qrcodes.get(index)).getCode(), 0, this,
							1);
					Bitmap bgBitmap = BitMapUtil.addBackground(logo, 10, 15);
					qrCodeImage.setImageBitmap(bgBitmap);
				} catch (WriterException e) {
					e.printStackTrace();
				}
				lastCodeIndex = index;
			} else if (index > 10) {
				loadQrcodes();
				return;
			}
			// Reached only after a redraw or an unchanged index; the other paths either fetch a
			// new list or stop polling.
			handler.postDelayed(qrRefreshTask, 1000);

		} else {
			// The list is missing or its time budget is spent, so polling stops and a new list is
			// fetched.
			handler.removeCallbacks(qrRefreshTask);
			loadQrcodes();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
        int vid = v.getId();
        if (vid == R.id.right_btn) {
            new ActionSheetDialog(this)
                    .build()
                    .addItem("关闭乘车服务",
                            getResources().getColor(R.color.color_000000),
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Intent intent = new Intent(
                                            ScanCodeRideActivity.this,
                                            OpenAndCloseServiceActivity.class);
                                    intent.putExtra("type", 2);
                                    startActivity(intent);
                                }
                            }).show();
        } else if (vid == com.belmedor.boardingcode.R.id.iv_qr_code) {
            // A tap moves the stored offset one step forward, capped at 10, and redraws at once,
            // so a later code in the list is shown.
            if (StringUtils.isEmpty(mCache
                    .getAsString("number")))
                codeIndex = 0;
            else
                codeIndex = Integer.parseInt(mCache
                        .getAsString("number"));
            if (codeIndex < 10)
                codeIndex += 1;
            mCache.put("number",
                    String.valueOf(codeIndex));
            refreshQrcode();
        }
    }

	private void __bindViews() {
		titleView = mViewBind.mainTitleLayout.titleView;
		qrCodeImage = (ImageView) findViewById(com.belmedor.boardingcode.R.id.iv_qr_code);
		rightButton = (TextView) findViewById(R.id.right_btn);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the screen also advances the stored offset, so the next visit starts one code
		// later. The pending poll is then cancelled.
		if (codeIndex < 10) {
			codeIndex += 1;
			mCache.put("number",
					String.valueOf(codeIndex));
		}
		handler.removeCallbacks(qrRefreshTask);
		if (feedAd!=null){
		    feedAd.destroy();
        }
	}
	private void __bindClicks() {
		findViewById(R.id.right_btn).setOnClickListener(this);
		findViewById(com.belmedor.boardingcode.R.id.iv_qr_code).setOnClickListener(this);
	}

    private void initAdListeners() {
        // A load failure or an empty result hides both the container and the ad label; otherwise
        // the first ad is kept and rendered.
        feedAdListener  = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                adContainer.setVisibility(View.GONE);
                adLabel.setVisibility(View.GONE);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ad) {
                if (ad != null && ad.size() > 0) {
                    adContainer.setVisibility(View.VISIBLE);
                    adLabel.setVisibility(View.VISIBLE);
                    feedAd = ad.get(0);
                    renderFeedAd();
                } else {
                    adContainer.setVisibility(View.GONE);
                    adLabel.setVisibility(View.GONE);
                }
            }
        };
        expressRenderListener  = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String message, int code) {
                adContainer.setVisibility(View.GONE);
                adLabel.setVisibility(View.GONE);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean b) {
                if (feedAd != null) {
                    adContainer.setVisibility(View.VISIBLE);
                    adLabel.setVisibility(View.VISIBLE);
                    // The rendered view is taken from feedAd, detached from any parent and made
                    // the only child of the container.
                    view = feedAd.getAdView();

                    UIUtils.removeFromParent(view);
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                } else {
                    adContainer.setVisibility(View.GONE);
                    adLabel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }
        };
        adInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        };
        dislikeCallback  = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // When the user dismisses the ad, its view is cleared and the label hidden.
                adContainer.removeAllViews();
                adLabel.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {

            }
        };
    }

    private void loadFeedAd() {
        // 创建native广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(UIUtils.getScreenWidth(this), UIUtils.dp2px(this, 340.0F))
                .setAdCount(1) //请求1条广告
                .build();

        // 创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdManagerHolder.getAdManager().createAdNative(this);

        // initAdListeners runs first so that feedAdListener is not null when the request for a
        // single ad is sent.
        initAdListeners();
        mTTAdNative.loadFeedAd(adSlot, feedAdListener);
    }

    /**
     * 处理feed广告渲染
     */
    private void renderFeedAd() {
        if (feedAd == null) {
            adContainer.setVisibility(View.GONE);
            adLabel.setVisibility(View.GONE);
            return;
        }
        MediationNativeManager manager = feedAd.getMediationManager();
        // The SDK renders express ads and delivers them in onRenderSuccess. Other ads are built by
        // FeedAdUtils and added at once. With no mediation manager, nothing is added.
        if (manager != null) {
            if (manager.isExpress()) {
                // express 广告
                feedAd.setExpressRenderListener(expressRenderListener);
                feedAd.setDislikeCallback(this, dislikeCallback);
                feedAd.render();
            } else {
                // 自渲染
                View adView = FeedAdUtils.createFeedAdView(feedAd, this, null, adInteractionListener);
                if (adView != null) {
                    UIUtils.removeFromParent(adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }
        }

    }

}
