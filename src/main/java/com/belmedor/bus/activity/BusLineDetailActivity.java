/*
 * Shows one bus line's detail screen: it fetches the line's directions, lays the chosen
 * direction's stations out in a horizontal list, and keeps the selected station's arriving
 * vehicles fresh by polling every ten seconds, on shake, or from the refresh button. Line, station
 * and reminder state live in shared fields (upDown, labelNo, currentLine, currentStation,
 * runTimeInfo) that the HTTP callbacks read and overwrite, so loadLineList must produce a line
 * before station and runtime requests have anything to act on. Boarding reminders and favourites
 * are stored on the server, while the alighting reminder is kept only in the local cache as JSON.
 * A feed ad or an image banner fills the top slot, and optional speech reads out the nearest
 * vehicles.
 */
package com.belmedor.bus.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.FaceNotificaotionUtil;
import com.belmedor.base.util.FeedAdUtils;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.SensorTool;
import com.belmedor.base.util.TTAdManagerHolder;
import com.belmedor.base.util.UIUtils;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.ScrollTextView;
import com.belmedor.base.widget.ShowGradleDownComponent;
import com.belmedor.base.widget.ShowGradleUpComponent;
import com.belmedor.bus.adapter.LastThreeBusAdapter;
import com.belmedor.bus.adapter.LineInfoStationListAdapter;
import com.belmedor.bus.databinding.ActivityNewBusLineDetailBinding;
import com.belmedor.bus.model.LineBusTimeModel;
import com.belmedor.bus.model.LineFlightModel;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.bus.model.LineRunTimeInfoModel;
import com.belmedor.bus.model.StationTypeModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;

/**
 * Relies on the base class for mViewBind, mCache, the loading progress bar and a shared onClick;
 * the buttons registered in initView pass this activity as listener, so their clicks arrive in
 * onClick below.
 */
public class BusLineDetailActivity extends BaseViewBindingActivity<ActivityNewBusLineDetailBinding> {
    private String lineNo;//线路编号
    private String lineName;//线路名称
    /**
     * 1-based label of the selected station; -1 means none was supplied, and showLine then falls
     * back to the lowest label on the line.
     */
    private int labelNo;//停站编号
    private List<LineInfoModel> lineInfoList;//线路集合
    /**
     * Direction value matched against LineInfoModel.getIsUpDown(); -1 until loadLineList picks a
     * direction, and the switch button in onClick only toggles between 0 and 1.
     */
    private int upDown = -1;//上下行
    private LineInfoStationListAdapter stationAdapter;
    /**
     * Handed to LastThreeBusAdapter at construction and not assigned anywhere in this class;
     * refreshFlightUi later gives the adapter real lists through setList.
     */
    private List lastThreeList = null;
    /**
     * Last decoded runtime payload; loadRunTimeInfo replaces it, loadFlightList refills its flight
     * list in place, and refreshFlightUi reads it.
     */
    LineRunTimeInfoModel runTimeInfo;
    private LastThreeBusAdapter lastThreeAdapter;
    private ImageView  upArrow;//上下行切换按钮
    /**
     * Direction currently displayed; set by showLine and forwarded to both adapters and to the map
     * screen.
     */
    private LineInfoModel currentLine = null;//选中的站点所在的线路切片
    /**
     * Selected station; reminder logic and most requests read it, and loadStationState and
     * selectStation overwrite it.
     */
    private LineInfoModel.StationListBean currentStation = null;//当前选中的站点
    private TextView lineNameText;//线路名称
    private TextView lineNameAlt;//线路名称
    private TextView routeNameView;//线路行驶方向
    private ScrollTextView startStationView;//起点站
    private TextView endStationView;//终点站
    private TextView distanceText;//距当前站点最近车辆提示文本
    private CheckBox getOnCheckBox;//上车提醒开关
    private CheckBox getOffCheckBox;//下车提醒开关
    private CheckBox collectCheckBox;//收藏开关
    private TextView lineButton;//线路按钮
    private TextView lineTimeButton;//时刻表按钮
    private TextView refreshButton;//刷新按钮
    private LinearLayout downSwitchLayout;//上下车提醒等操作布局
    private ImageView switchIcon;
    private LinearLayout switchLayout;
    private ScrollView scrollView;
    private RecyclerView stationRecyclerView;//站点轮询列表
    private MyGridView lastThreeGrid;//最近到达的三辆车
    private RelativeLayout reminderLayout;
    private ImageView deleteButton;
    private TextView reminderTitle;
    private TextView reminderContent;
    private TextView countdownText;
    /**
     * Created in onCreate on the main looper and drives refreshTask.
     */
    PollingUtil pollingUtil;
    /**
     * Single reusable polling task; see startPolling.
     */
    Runnable refreshTask;
    Banner banner;
    /**
     * Drawable resource IDs for the banner; the image loader casts each item back to int.
     */
    List bannerImages;
    private ImageView shakeIcon;//摇一摇图标
    /**
     * Ad slot ID, read from string resources in onCreate before loadFeedAd runs.
     */
    public  String adCodeId;
    /**
     * First ad returned by the feed request; destroyed in onDestroy.
     */
    private TTFeedAd feedAd;
    private TTAdNative.FeedAdListener feedAdListener;
    private MediationExpressRenderListener expressRenderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTNativeAd.AdInteractionListener adInteractionListener;
    private FrameLayout adContainer;
    private TextView adLabel;
    private SpeechSynthesizer speechSynthesizer;
    private Vibrator vibrator;
    /**
     * Voice name passed to the synthesizer by setParam before each playback.
     */
    private String voiceName = "xiaoyan";//合成发音人
    /**
     * Main-thread handler that configures and starts the banner when message 1001 arrives;
     * initView posts 1001 only in the branch that fills bannerImages, so the list is ready when
     * this runs.
     */
    @SuppressLint("HandlerLeak")
    //广告图片轮播Handler
    private Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // The loader takes each banner item as a drawable ID and loads it through
                    // Glide, showing the empty-banner image while loading and on error; slides
                    // change every 3000 ms.
                    banner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // The cast only works for Integer items, so bannerImages must hold
                            // resource IDs and nothing else.
                            int resPath = (int) path;
                           Glide.with(BusLineDetailActivity.this)
                                    .load(resPath)
                                    .fitCenter()
                                    .error(R.mipmap.image_banner_empty)
                                    .placeholder(R.mipmap.image_banner_empty) //占位符，加载过程中显示的图片
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imageView);
                        }
                    })
                            .setBannerStyle(1)
                            .setIndicatorGravity(6)
                            .setDelayTime(3000)

                            .setImages(bannerImages)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {

                                }
                            })
                            .start();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Vibrates for 1000 ms and plays the shake animation on the shake icon; the shake listener
     * that calls this is registered in the same onCreate branch that assigns vibrator and shows
     * the icon.
     */
    public void playShakeEffect() {
        // 播放摇一摇的振动效果
        vibrator.vibrate(1000);
        // 播放摇一摇的动画效果
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, com.belmedor.bus.R.anim.shake);
        shakeIcon.startAnimation(shakeAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must come first: initAdapters attaches adapters to the RecyclerView and grid
        // that initView looks up from the binding, and loadLineList reads the extras initView
        // stores.
        initView();
        initAdapters();
        //加载线路上下行
        loadLineList();
        // 注册广播接收器
        IntentFilter filter = new IntentFilter(Contects.refreshUpDownTypeKey);
        // Broadcasts with this action start or stop polling or reload station state (see
        // refreshReceiver); onDestroy unregisters it.
        registerReceiver(refreshReceiver, filter);
        // 创建轮询任务
        pollingUtil = new PollingUtil(new Handler(getMainLooper()));
        //是否开启了语音播报
        String playVoice = mCache.getString(Contects.showIflytekKey);
        // The synthesizer is created only when the cached voice setting is "1"; the station list's
        // speaker icon is enabled in the same branch, after initAdapters has built the adapter.
        if (playVoice.equals("1")) {
            //讯飞语音
            speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, initListener);
            stationAdapter.setShowLaba(true);
        }
        // Shake-to-refresh is turned on when the cached setting is -100 or 1.
        if (mCache.getInt(Contects.busDetailSensorKey) == -100 || mCache.getInt(Contects.busDetailSensorKey) == 1) {
            SensorTool.startListening(this, new SensorTool.ShakeListener() {
                @Override
                public void onShake() {
                    // 摇一摇事件被触发，执行刷新操作
                    // 限制5秒,摇一摇刷新
                    if (lastShakeTime == 0 || (System.currentTimeMillis() / 1000 - lastShakeTime > 5)) {
                        // lastShakeTime holds whole seconds and the check above needs a gap of
                        // more than 5: a shake at second 100 blocks shakes at 101 to 105, while
                        // one at 106 refreshes again. This refresh passes true, so the loading bar
                        // is shown.
                        loadRunTimeInfo(true);
                        lastShakeTime = System.currentTimeMillis() / 1000;
                        // 播放摇一摇的动画效果
                        playShakeEffect();
                    }
                }
            });
            // Looked up through the application context; onDestroy cancels any vibration still
            // running.
            vibrator = (Vibrator) BusLineDetailActivity.this.getApplication().getSystemService(VIBRATOR_SERVICE);
            shakeIcon.setVisibility(View.VISIBLE);
        }

        adCodeId = getResources().getString(R.string.feed_native_media_id_formal);
        //广告初始化
        adContainer = mViewBind.flContent;
        // Container and label must be assigned before loadFeedAd, because every ad callback
        // toggles their visibility.
        adLabel = mViewBind.adTips;
        loadFeedAd();
    }

    // 初始化语音合成监听。
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Any nonzero init code is shown in a toast; zero is treated as success.
            if (code != 0) {
                ToastUtils.showCSToast("初始化失败,错误码：" + code);
            }
        }
    };

    // 语音合成监听
    private SynthesizerListener synthesizerListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {   //开始
            // Lights the speaker icon in the station list while speech plays; onCompleted switches
            // it off again.
            stationAdapter.setLabaLight(true);
        }

        @Override
        public void onSpeakPaused() {  //暂停
        }

        @Override
        public void onSpeakResumed() { //恢复
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            // 合成进度
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onCompleted(SpeechError speechError) {  //完成
            stationAdapter.setLabaLight(false);
            // A null error means playback finished normally; otherwise the engine's plain-text
            // description is shown.
            if (speechError != null) {
                ToastUtils.showCSToast(speechError.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) { //会话事件
        }
    };

    //初始化广告监听
    private void initAdListeners() {
        // All four listeners are rebuilt on every loadFeedAd call, before the request is sent, so
        // the listener passed to the request is never null. Each failure path hides the ad
        // container and label and shows the banner instead.
        feedAdListener = new TTAdNative.FeedAdListener() {//广告监听器
            @Override//接口返回了广告请求的错误码和错误信息
            public void onError(int errCode, String errMsg) {
                // 展示普通广告处理逻辑
                adContainer.setVisibility(View.GONE);
                adLabel.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
            }

            @Override//广告加载成功，取第一个广告对象进行渲染
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is used, matching setAdCount(1) in the slot; a null or empty
                // list falls back to the banner.
                if (ads != null && ads.size() > 0) {
                    adContainer.setVisibility(View.VISIBLE);
                    adLabel.setVisibility(View.VISIBLE);
                    banner.setVisibility(View.GONE);
                    feedAd = ads.get(0);
                    renderFeedAd();
                } else {
                    adContainer.setVisibility(View.GONE);
                    adLabel.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                }
            }
        };
        // Used only for template ads; the rendered view is taken from feedAd rather than from the
        // callback's view argument.
        expressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                adContainer.setVisibility(View.GONE);
                adLabel.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean b) {
                if (feedAd != null) {
                    adContainer.setVisibility(View.VISIBLE);
                    adLabel.setVisibility(View.VISIBLE);
                    banner.setVisibility(View.GONE);
                    View adView = feedAd.getAdView();
                    // removeFromParent comes first because Android throws when a view that already
                    // has a parent is added to another container.
                    UIUtils.removeFromParent(adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                } else {
                    adContainer.setVisibility(View.GONE);
                    adLabel.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                }

            }
        };

        adInteractionListener = new TTNativeAd.AdInteractionListener() {//广告交互监听器
            @Override
            public void onAdShow(TTNativeAd ad) {

            }

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }
        };
        // Choosing a dislike reason clears the ad view and hides its label; banner visibility is
        // left unchanged.
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                adContainer.removeAllViews();
                adLabel.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }
        };
    }

    //开始加载feed流广告
    private void loadFeedAd() {
        // Requests one feed ad sized to the screen width by 340 dp; initAdListeners runs before
        // the request so its callbacks use freshly built listeners.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId) //广告位id
                .setImageAcceptedSize(UIUtils.getScreenWidth(this), UIUtils.dp2px(this, 340))
                .setAdCount(1)
                .build();
        //请求广告，feedAdListener为广告请求监听器
        TTAdNative mTTAdNative = TTAdManagerHolder.getAdManager().createAdNative(this);
        initAdListeners();
        mTTAdNative.loadFeedAd(adSlot, feedAdListener);
    }

    /**
     * 设置语音合成参数
     */
    private void setParam() {

        // 清空参数
        speechSynthesizer.setParameter("params", null);
        // 根据合成引擎设置相应参数
        speechSynthesizer.setParameter("engine_type", "cloud");
        // Parameters are cleared and rewritten on every call, and onLabaClick calls this before
        // each playback, so every utterance uses cloud synthesis with the configured voice, speed,
        // pitch and volume.
        speechSynthesizer.setParameter("tts_data_notify", "1");//为1时抛出云端音频数据

        //设置合成语音名称
        speechSynthesizer.setParameter("voice_name", voiceName);

        //合成语速
        speechSynthesizer.setParameter("speed", "50");
        //合成音调
        speechSynthesizer.setParameter("pitch", "50");
        //合成音量
        speechSynthesizer.setParameter("volume", "50");
        //播放器音频流类型
        speechSynthesizer.setParameter("stream_type", "3");
        // 设置播放合成音频时不请求音频焦点
        speechSynthesizer.setParameter("request_audio_focus", "false");

        // 设置音频保存格式和路径
        speechSynthesizer.setParameter("audio_format", "pcm");
        // Synthesized audio is also written as PCM to tts.pcm in the app's external "msc" files
        // folder, replaced on each playback.
        speechSynthesizer.setParameter("tts_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/tts.pcm");
    }

    /**
     * 展示线路信息
     *
     * @param model
     */
    private void showLine(LineInfoModel model) {
        // scrollToStation is set to true only here, so just the first state load after showing a
        // line scrolls the list; station taps and reminder clicks clear it.
        scrollToStation = true;
        currentLine = model;
        routeNameView.setText(model.getRouteName());
        startStationView.setText(model.getFirstStation());
        endStationView.setText(model.getLastStation());
        // A toast tells the user that bypass stations can be tapped whenever the line has at least
        // one bypass segment.
        if (model.getOffLineList().size() > 0) {
            ToastUtils.showCSToast("点击绕行站点查看绕行信息");
        }
        //解析绕行站点
        for (LineInfoModel.OffLineStationBean offLineStationBean : model.getOffLineList()) {
            // Each bypass range is inclusive at both ends: a segment from label 3 to 5 copies its
            // text to stations 3, 4 and 5; when segments overlap, the later one's text wins.
            for (LineInfoModel.StationListBean stationListBean : model.getStationList()) {
                if (stationListBean.getLabelNo() >= offLineStationBean.getStartLabelNo() && stationListBean.getLabelNo() <= offLineStationBean.getEndLabelNo()) {
                    stationListBean.setOffLineString(offLineStationBean.getOffLineString());
                }
            }
        }
        // The adapter gets the same list object, so the distances and bypass text set on these
        // beans are visible through it.
        stationAdapter.setStationList(model.getStationList());
        //本地计算出站点距离
        for (LineInfoModel.StationListBean stationListBean : currentLine.getStationList()) {
            // Distance from the cached device location to each station is computed on the device,
            // not returned by the server.
            stationListBean.setStationDistance(LocationUtil.calculateDistance(LocationUtil.getCachedLocation().getLatitude(), LocationUtil.getCachedLocation().getLongitude(), stationListBean.getLat(), stationListBean.getLng()));
        }
        int minValue = 1;
        if (model.getStationList() == null || model.getStationList().size() <= 0) {//没有站点，取第一站
            minValue = 1;
        } else {//站点排序
            // A copy is sorted so the displayed order stays as received; the first element after
            // sorting by the bean's own ordering supplies minValue.
            List<LineInfoModel.StationListBean> sortedStationList = new ArrayList<>();
            sortedStationList.clear();
            sortedStationList.addAll(model.getStationList());
            Collections.sort(sortedStationList); // 对站点列表进行排序
            minValue = sortedStationList.get(0).getLabelNo();
        }

        // A missing label, such as after switching direction, falls back to minValue.
        if (labelNo == -1) {
            labelNo = minValue;
        }
        // labelNo is 1-based and adapter positions are 0-based. For example, labelNo 3 is index 2.
        // The same offset is used for the scroll target and setCurrentState.
        currentStationIndex = labelNo - 1;


        // The adapter is told minValue here; loadStationState later reports the actual selection
        // through setCurrentState.
        stationAdapter.setSelectedStation(minValue);
        //定位更新数据
        for (LineInfoModel.StationListBean station : model.getStationList()) {
            // Only a station whose label equals labelNo becomes current; if none matches,
            // currentStation keeps its previous value and no state is loaded.
            if (station.getLabelNo() == labelNo) {
                currentStation = station;
                loadStationState(currentStation);
                break;
            }
        }
        // Polling restarts for every line shown, reusing the single refreshTask.
        startPolling();
    }

    /**
     * Shows the five-second reminder banner for type 0 (boarding) or 1 (alighting). When the
     * station has no reminder of the other type, the reminder is set right away; otherwise
     * showSwitchRemindDialog asks first. The banner title and text are filled in both cases.
     */
    private void showRemindTip(int type) {
        String stationName = currentStation.getStationName();
        reminderLayout.setVisibility(View.VISIBLE);
        StationTypeModel remindType = currentStation.getStationType();
        String title = "";
        String content = "";
        if (type == 0) {//上车提醒
            String etaShow = "";
            String arriveInfo = currentStation.getArriveInfo();
            if (!TextUtils.isEmpty(arriveInfo)) {
                // Arrival info containing a slash keeps only the part before the first slash plus
                // "后", so "A/B" becomes "A后"; text without a slash is used as is, and empty info
                // leaves etaShow empty.
                if (arriveInfo.contains("/")) {
                    etaShow = arriveInfo.split("/")[0] + "后";
                } else {
                    etaShow = arriveInfo;
                }
            }
            // The alighting reminder is cached as JSON of a station bean; Gson returns null for an
            // empty or missing string, which counts as no conflicting reminder.
            String cacheRemindStationSteing = mCache.getString("getOffRemindStation");
            LineInfoModel.StationListBean station = new Gson().fromJson(cacheRemindStationSteing, LineInfoModel.StationListBean.class);
            // The conflict check compares station IDs only.
            if (station == null || station.getStationId() != currentStation.getStationId()) {
                content = "车辆" + etaShow + "到达" + stationName;
                setStationRemind(type, false);
                title = "上车提醒已开启";
            } else { //本站已开启下车提醒，提示切换
                title = "上车提醒已切换到" + stationName;
                content = "车辆" + etaShow + "到达" + stationName;
                showSwitchRemindDialog(type);
            }

        } else if (type == 1) {//下车提醒
            // For alighting, the conflict is a boarding reminder recorded on the station's type,
            // which loadStationState fills from the server.
            if (remindType == null || !remindType.isUpClockStatus()) {
                title = "已开启下车提醒";
                content = "将在到达" + stationName + "前为你提醒";
                setStationRemind(type, false);
            } else { //本站已开启上车提醒，提示切换
                title = "下车提醒已切换到" + stationName;
                content = "将在到达" + stationName + "前为你提醒";
                showSwitchRemindDialog(type);
            }

        }
        reminderTitle.setText(title);
        reminderContent.setText(content);
        // 启动倒计时器
        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {//5s
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新一次倒计时
                countdownText.setText(String.format(Locale.getDefault(), "%d秒后关闭", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // 倒计时结束后隐藏自定义视图
                reminderLayout.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    /**
     * Puts the loaded feed ad on screen. Template ads render asynchronously and are attached in
     * onRenderSuccess; self-rendered ads are built by FeedAdUtils and attached here. A null feedAd
     * falls back to the banner, while a null mediation manager returns without touching
     * visibility, which onFeedAdLoad has already switched to the ad slot.
     */
    private void renderFeedAd() {

        if (feedAd == null) {
            //广告加载失败
            adContainer.setVisibility(View.GONE);
            adLabel.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            return;
        }
        MediationNativeManager mMediationManager = feedAd.getMediationManager();
        if (mMediationManager == null) {
            return;
        }
        if (mMediationManager.isExpress()) {
            // 模版渲染广告
            feedAd.setExpressRenderListener(expressRenderListener);
            feedAd.setDislikeCallback(this, dislikeCallback);
            feedAd.render();
        } else {
            // 自渲染广告
            View adView = FeedAdUtils.createFeedAdView(feedAd, this, null, adInteractionListener);
            // A null view from the builder leaves the container unchanged.
            if (adView != null) {
                UIUtils.removeFromParent(adView);
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        }
    }

    private void initView() {
        // Reads the extras lineNo, name, labelNo and isUpDown; -1 for either number means it was
        // not supplied.
        lineNo = getIntent().getStringExtra("lineNo");
        lineName = getIntent().getStringExtra("name");
        labelNo = getIntent().getIntExtra("labelNo", -1);
        upDown = getIntent().getIntExtra("isUpDown", -1);
        lineNameText = mViewBind.tvLineName;
        lineNameAlt = mViewBind.titleView;
        lineNameText.setText(lineName);
        lineNameAlt.setText(lineName);
        upArrow = mViewBind.imageLineInfoUpDown;
        downSwitchLayout = mViewBind.caozuoLayout;
        routeNameView = mViewBind.tvLineInfoTime;
        startStationView = mViewBind.tvLineStartSite;
        endStationView = mViewBind.tvLineEndSite;
        distanceText = mViewBind.tvLestStation;
        shakeIcon = mViewBind.ivDou;
        getOnCheckBox = mViewBind.tvGeton;
        getOffCheckBox = mViewBind.tvGetoff;
        collectCheckBox = mViewBind.tvCollect;
        lineButton = mViewBind.tvLine;
        lineTimeButton = mViewBind.tvLineBusTime;
        refreshButton = mViewBind.tvRefresh;
        reminderLayout = mViewBind.rlReminder;
        banner = mViewBind.banner;
        reminderTitle = mViewBind.tvTip1;
        reminderContent = mViewBind.tvTip2;
        deleteButton = mViewBind.ivDelete;
        countdownText = mViewBind.tvCountdown;

        //设置事件监听
        lineButton.setOnClickListener(this);
        lineTimeButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        getOnCheckBox.setOnClickListener(this);
        getOffCheckBox.setOnClickListener(this);
        collectCheckBox.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        stationRecyclerView = mViewBind.lvLineInfoStation;
        lastThreeGrid = mViewBind.lastThreeGridView;
        scrollView = mViewBind.scrollview;
        switchIcon = mViewBind.imageArrow;
        switchLayout = mViewBind.llBtnMainView;

        // Only one application package shows the local image banner: it is sized from the screen
        // width, filled with four drawables and started through bannerHandler; every other package
        // hides it.
        if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            ViewUtil.setViewSize(banner, ScreenUtils.getScreenWidth(this), 16, 5);
            bannerImages = new ArrayList();
            bannerImages.add(com.belmedor.bus.R.mipmap.banner001);
            bannerImages.add(com.belmedor.bus.R.mipmap.banner002);
            bannerImages.add(com.belmedor.bus.R.mipmap.banner003);
            bannerImages.add(com.belmedor.bus.R.mipmap.banner004);
            bannerHandler.sendEmptyMessage(1001);
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
        // The timetable entry is shown only for two package names.
        if (getPackageName().equals("com.belmedor.tmbus.changchunxing") || getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            mViewBind.lineBusTimeLayout.setVisibility(View.VISIBLE);
        } else {
            mViewBind.lineBusTimeLayout.setVisibility(View.GONE);
        }
    }

    // 上次摇一摇刷新的时间(秒)
    long lastShakeTime = 0;
    // 定义广播接收器
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Type 0 restarts polling, 1 stops it by removing the shared refreshTask, and 2
                // reloads the current station's reminder state; any other value, including the -1
                // default, does nothing.
                int upDownType = intent.getIntExtra("type", -1);
                if (upDownType == 0) {
                    startPolling();
                } else if (upDownType == 1) {
                    pollingUtil.removeTask(refreshTask);
                } else if (upDownType == 2) {
                    loadStationState(currentStation);
                }
            }
        }
    };

    /**
     * 取消站点提醒或收藏
     *
     * @param station
     * @param remindType 设置提醒类型 0：上车闹钟   1：下车闹钟   2：收藏
     */
    private void cancelStationRemind(final LineInfoModel.StationListBean station, int remindType) {
        showLoadingProgressBar("加载中...");
        //本地设置下车提醒，不需要调用接口
        if (remindType == 1) {
            // The alighting reminder exists only in the cache, so clearing the cached JSON removes
            // it; the checkbox keeps the unchecked state the click gave it.
            mCache.putString("getOffRemindStation", "");
            closeLoadingProgressBar();
            return;
        }
        // Boarding reminders (0) and favourites (2) are deleted on the server; success reloads the
        // station state so the checkboxes follow the server.
        HttpUtils.getInstance().delete(ServerBusURL.buildLineStationTypeJsonParams(lineNo, upDown, station.getStationId(), station.getLabelNo(), ViewUtil.getDeviceId(this), remindType), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                loadStationState(station);
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // On failure the checkbox the click had cleared is set back to checked: type 0
                // restores boarding, any other type restores favourite.
                if (remindType == 0) {
                    getOnCheckBox.setChecked(true);
                } else {
                    collectCheckBox.setChecked(true);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {
            }
        });
    }

    /**
     * Sets a reminder of remindType for currentStation: 1 (alighting) is stored locally, 0 and 2
     * go to the server. isAgain marks a switch from the other reminder type at the same station,
     * which also removes that other reminder.
     */
    private void setStationRemind(int remindType, boolean isAgain) {
        showLoadingProgressBar("加载中...");
        //本地设置下车提醒，不需要调用接口
        if (remindType == 1) {
            Gson gson = new Gson();
            mCache.putString("getOffRemindStation", "");
            // This second write replaces the empty string, leaving the JSON of currentStation, so
            // only one alighting station is remembered at a time.
            mCache.putString("getOffRemindStation", gson.toJson(currentStation));
            ToastUtils.showCSToast("设置成功");
            closeLoadingProgressBar();
            // Switching to alighting deletes the boarding reminder on the server;
            // cancelStationRemind opens its own loading bar.
            if (isAgain) {
                //切换到下车提醒，取消上车提醒
                cancelStationRemind(currentStation, 0);
            }
            return;
        } else {
            // Switching to boarding only needs the cached alighting reminder cleared before the
            // request below.
            if (remindType == 0 && isAgain) {
                //清除缓存的下车提醒
                mCache.putString("getOffRemindStation", "");
            }
        }
        // POST registers the reminder for this device ID; success reloads the station state so
        // checkboxes and adapter reflect the server.
        HttpUtils.getInstance().post(ServerBusURL.buildLineStationJsonParams(lineNo, upDown, currentStation.getStationId(), currentStation.getLabelNo(), ViewUtil.getDeviceId(this), remindType), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // 返回相应结果字符串
                ToastUtils.showCSToast("设置成功");
                loadStationState(currentStation);
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                arg0.printStackTrace();
                // On failure the box the click had checked is cleared again: type 0 boarding, any
                // other type favourite.
                if (remindType == 0) {
                    getOnCheckBox.setChecked(false);
                } else {
                    collectCheckBox.setChecked(false);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {

            }
        });
    }

    /**
     * Makes station current, syncs the alighting checkbox from the cache, then fetches this
     * station's reminder state for the device. The response sets the boarding and favourite
     * checkboxes, stores the state on every adapter entry with the same station ID, and tells the
     * adapter which position is selected. onFinished closes whatever loading bar the caller
     * opened.
     */
    private void loadStationState(final LineInfoModel.StationListBean station) {
        currentStation = station;
        labelNo = station.getLabelNo();

        String cacheRemindStationSteing = mCache.getString("getOffRemindStation");
        LineInfoModel.StationListBean cacheRemindStation = new Gson().fromJson(cacheRemindStationSteing, LineInfoModel.StationListBean.class);
        // Station IDs decide whether this station holds the cached alighting reminder; no cached
        // reminder means unchecked.
        if (cacheRemindStation != null) {
            if (station.getStationId() == cacheRemindStation.getStationId()) {
                getOffCheckBox.setChecked(true);
            } else {
                getOffCheckBox.setChecked(false);
            }
        } else {
            getOffCheckBox.setChecked(false);
        }

        HttpUtils.getInstance().get(ServerBusURL.buildLineStationParams(lineNo, upDown, station.getStationId(), labelNo, ViewUtil.getDeviceId(this)),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        String mResult = RSAUtil.decryptPayload(result);
                        if (!StringUtils.isEmpty(mResult)) {
                            StationTypeModel remindSwitch = new Gson().fromJson(mResult, StationTypeModel.class);
                            //设置选中的站点详细信息
                            getOnCheckBox.setChecked(remindSwitch.isUpClockStatus());
                            collectCheckBox.setChecked(remindSwitch.isWaitBusStatus());
                            // Scrolls only on the first load after showLine, because
                            // scrollToStation is cleared by selection and reminder clicks.
                            if (scrollToStation) {
                                // 滑动到指定的item位置
                                stationRecyclerView.smoothScrollToPosition(labelNo - 1);
                            }
                            // 刷新数据源中的数据
                            for (int i = 0; i < stationAdapter.getStationList().size(); i++) {
                                if (stationAdapter.getStationList().get(i).getStationId() == station.getStationId()) {
                                    stationAdapter.getStationList().get(i).setStationType(remindSwitch);
                                }
                            }
                            // The alighting flag comes from the cache check above and the boarding
                            // flag from this response.
                            stationAdapter.setCurrentState(labelNo - 1, getOffCheckBox.isChecked(), getOnCheckBox.isChecked());
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException arg0) {
                    }

                    @Override
                    public void onError(Throwable arg0, boolean arg1) {
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel resultModel) {
                    }
                });

    }

    /**
     * Reloads only the selected station's vehicle list and merges it into runTimeInfo, keeping the
     * rest of the runtime data; a response that arrives before any runtime info exists is dropped.
     */
    private void loadFlightList() {
        if(currentStation == null){
            return;
        }
        HttpUtils.getInstance().get(ServerBusURL.buildLineRoadJsonParams(lineNo, upDown, currentStation.getLabelNo()),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        String mResult = RSAUtil.decryptPayload(result);
                        // Gson decodes the decrypted text as a JSON array of flights.
                        List<LineFlightModel> flightList = new Gson().fromJson(mResult, new TypeToken<ArrayList<LineFlightModel>>() {
                        }.getType());
                        if (runTimeInfo == null) {
                            return;
                        }
                        // The existing list is cleared and refilled in place rather than replaced.
                        runTimeInfo.getFlightList().clear();
                        runTimeInfo.getFlightList().addAll(flightList);
                        refreshFlightUi();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException arg0) {
                    }

                    @Override
                    public void onError(Throwable arg0, boolean arg1) {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onCommonError(ErrorResultModel resultModel) {
                        // A server-side error leaves the grid with one null entry; onLabaClick
                        // skips null entries when building speech.
                        List<LineFlightModel> lastThreeBus = new ArrayList<LineFlightModel>();
                        lastThreeBus.clear();
                        lastThreeBus.add(null);
                        lastThreeAdapter.setList(lastThreeBus);
                    }
                });
    }

    /**
     * Fetches this direction's timetable and opens BusLineTimeDetailActivity with the model only
     * when its plan range is non-empty; an empty payload or empty range shows the no-timetable
     * toast instead.
     */
    private void queryBusTimetable() {
        showLoadingProgressBar("查询中...");
        HttpUtils.getInstance().get(ServerBusURL.buildLineParams(lineNo, upDown),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        String mResult = RSAUtil.decryptPayload(result);
                        if (!StringUtils.isEmpty(mResult)) {
                            LineBusTimeModel lineBusTimeModel = new Gson().fromJson(mResult, LineBusTimeModel.class);
                            if (lineBusTimeModel.getPlanRange() == null || lineBusTimeModel.getPlanRange().size() == 0) {
                                ToastUtils.showCSToast("该线路暂无时刻表");
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("model", lineBusTimeModel);
                                intent.setClass(BusLineDetailActivity.this, BusLineTimeDetailActivity.class);
                                BusLineDetailActivity.this.startActivity(intent);
                            }
                        } else {
                            ToastUtils.showCSToast("该线路暂无时刻表");
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException arg0) {
                    }

                    @Override
                    public void onError(Throwable arg0, boolean arg1) {
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel resultModel) {
                        ToastUtils.showCSToast(resultModel.getMsg());
                    }
                });
    }

    /**
     * 加载线路集合
     */
    private void loadLineList() {
        // Without an active network the screen closes immediately; a request error below closes it
        // too.
        if (!isNetworkAvailable(this)) {
            switchIcon.setVisibility(View.GONE);
            switchLayout.setVisibility(View.GONE);
            ToastUtils.showCSToast("网络异常，请检查后重试");
            finish();
            return;
        }
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerBusURL.buildLineUpDownParams(lineNo, upDown),
                new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String result) {
                        String mResult = RSAUtil.decryptPayload(result);
                        if (!StringUtils.isEmpty(mResult)) {
                            // Decodes the line's directions: one entry means a single direction,
                            // two mean the up and down directions.
                            lineInfoList = new Gson().fromJson(mResult, new TypeToken<ArrayList<LineInfoModel>>() {
                            }.getType());
                            if (lineInfoList != null && lineInfoList.size() != 0) {
                                switchIcon.setVisibility(View.VISIBLE);
                                switchLayout.setVisibility(View.VISIBLE);

                                // This flag is saved only when the reminder-button guide is
                                // dismissed, so both guides keep appearing until then.
                                boolean isShowGradle = mCache.getBoolean(Contects.busLineDetailShowGradleKey);//引导是否显示过
                                // One direction hides the switch arrow and guides the reminder
                                // buttons; two directions show the arrow and guide it first, which
                                // chains into the reminder guide. Posting waits until the target
                                // view has been laid out.
                                if (lineInfoList.size() == 1) {
                                    upArrow.setVisibility(View.GONE);//单行时隐藏上下行切换按钮
                                    if (!isShowGradle) {//引导上下车设置
                                        downSwitchLayout.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showDownGuide();
                                            }
                                        });
                                    }
                                } else if (lineInfoList.size() == 2) {
                                    upArrow.setVisibility(View.VISIBLE);
                                    if (!isShowGradle) {//引导上下行切换按钮
                                        upArrow.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showUpGuide();
                                            }
                                        });

                                    }
                                }
                                // A requested direction is shown only if an entry matches it; with
                                // no match nothing is shown. With no request, the first entry is
                                // shown and upDown takes its value.
                                if (upDown != -1) {
                                    for (LineInfoModel info : lineInfoList) {
                                        if (info.getIsUpDown() == upDown) {
                                            showLine(info);
                                            upDown = info.getIsUpDown();
                                            break;
                                        }
                                    }
                                } else {
                                    upDown = lineInfoList.get(0).getIsUpDown();
                                    showLine(lineInfoList.get(0));
                                }


                            }
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException arg0) {
                    }

                    @Override
                    public void onError(Throwable arg0, boolean arg1) {
                        switchIcon.setVisibility(View.GONE);
                        switchLayout.setVisibility(View.GONE);
                        ToastUtils.showCSToast("服务器异常，请联系管理员");
                        finish();
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel resultModel) {
                    }
                });
    }

    /**
     * 加载运行信息
     */
    private void loadRunTimeInfo(boolean loading) {
        // loading is true for user refreshes (button, shake) and false for polling, so only those
        // show the progress bar; onFinished calls closeLoadingProgressBar in both cases.
        if (loading) {
            showLoadingProgressBar("加载中...");
        }
        // Nothing can be refreshed until a station is selected; the bar opened just above is
        // closed again.
        if (currentStation == null) {
            if (loading) {
                closeLoadingProgressBar();
            }
            return;
        }
        HttpUtils.getInstance().get(ServerBusURL.buildLineRoadParams(lineNo, upDown, currentStation.getLabelNo()),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        String mResult = RSAUtil.decryptPayload(result);
                        // The whole runtime model is replaced, including any flight list
                        // loadFlightList had filled.
                        runTimeInfo = new Gson().fromJson(mResult, LineRunTimeInfoModel.class);
                        if (runTimeInfo != null) {
                            refreshFlightUi();
                        }


                    }

                    @Override
                    public void onCancelled(Callback.CancelledException arg0) {
                    }

                    @Override
                    public void onError(Throwable arg0, boolean arg1) {
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel resultModel) {
                        // As in loadFlightList, a server-side error leaves one null entry in the
                        // grid.
                        List<LineFlightModel> lastThreeBus = new ArrayList<LineFlightModel>();
                        lastThreeBus.clear();
                        lastThreeBus.add(null);
                        lastThreeAdapter.setList(lastThreeBus);
                    }
                });
    }

    /**
     * 刷新最近车辆和站点车辆信息
     */
    private void refreshFlightUi() {
        // Builds the nearest-vehicle grid and the heading from runTimeInfo, then hands buses and
        // road segments to the station adapter. It also writes the first vehicle's time into
        // currentStation's arrival info, which showRemindTip reads for its banner text.
        List<LineFlightModel> lastThreeBus = new ArrayList<>();
        lastThreeBus.clear();
        if (runTimeInfo != null && runTimeInfo.getFlightList() != null && runTimeInfo.getFlightList().size() > 0) {
            String arriveTime = runTimeInfo.getFlightList().get(0).getTime();
            // An empty time on the first vehicle is stored as "即将" so showRemindTip always gets
            // non-empty text here.
            currentStation.setArriveInfo(TextUtils.isEmpty(arriveTime) ? "即将" : arriveTime);
            int size = runTimeInfo.getFlightList().size();
            //最多取最近的三辆车
            if (size >= 3) {
                // subList gives a view of the first three entries: with 5 vehicles the grid gets 3
                // and the heading reads "最近3辆车".
                lastThreeBus = runTimeInfo.getFlightList().subList(0, 3);
            }
            // One or two vehicles are copied as they are.
            if (size < 3 && size != 0) {
                lastThreeBus.addAll(runTimeInfo.getFlightList());
            } else if (size == 0) {
                LineFlightModel flight = new LineFlightModel();
                flight.setStatus("5");
                lastThreeBus.add(flight);
            }
            String stationName = currentStation.getStationName();
            if (size > 0) {
                String text = "距 " + stationName + " 最近" + lastThreeBus.size() + "辆车";
                SpannableString spannable = new SpannableString(text);
                // Span [2, name length + 2) covers exactly the station name after "距 ": for "东站"
                // it is [2, 4), coloured and bold. The other two branches use the same range.
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_040913)), 2,
                        stationName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 2, stationName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                distanceText.setText(spannable);
            } else {
                String text = "距 " + stationName;
                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_040913)), 2,
                        stationName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 2, stationName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                distanceText.setText(spannable);
            }
        } else {
            //没有车辆信息，按运行状态显示占位
            if (runTimeInfo.getRunStatus() == 1) {
                LineFlightModel flight = new LineFlightModel();
                flight.setStatus("6");
                lastThreeBus.add(flight);
            } else {
                LineFlightModel flight = new LineFlightModel();
                flight.setStatus("5");
                lastThreeBus.add(flight);
            }
            String stationName = currentStation.getStationName();
            String text = "距 " + stationName;
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_040913)), 2,
                    stationName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 2, stationName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            distanceText.setText(spannable);
        }
        // One column per entry, so three vehicles sit side by side; an empty list still gets one
        // column.
        lastThreeGrid.setNumColumns(lastThreeBus.size() == 0 ? 1 : lastThreeBus.size());
        // && binds tighter than ||, so the height becomes 200 px when there is more than one entry
        // and the first status is "0", or whenever the first status is "1"; otherwise the grid
        // keeps its height.
        if (lastThreeBus.size() > 1 && "0".equals(lastThreeBus.get(0).getStatus())
                || "1".equals(lastThreeBus.get(0).getStatus())) {
            lastThreeGrid.getLayoutParams().height = 200;
        }
        lastThreeAdapter.setList(lastThreeBus);
        lastThreeAdapter.setLineInfo(currentLine);
        stationAdapter.setLineInfo(currentLine);
        // Bus markers come from the all-bus list when it is non-empty, else from the bus list,
        // else from an empty list.
        if (runTimeInfo.getAllBusList() != null && runTimeInfo.getAllBusList().size() > 0) {
            stationAdapter.bindStationBuses(runTimeInfo.getAllBusList());
        } else if (runTimeInfo.getBusList() != null) {
            stationAdapter.bindStationBuses(runTimeInfo.getBusList());
        } else {
            stationAdapter.bindStationBuses(new ArrayList<>());
        }
        stationAdapter.bindRoadModels(runTimeInfo.getRoadList());
    }

    /**
     * 初始化站点适配器
     */
    private void initAdapters() {
        //线路站点列表
        stationAdapter = new LineInfoStationListAdapter(this);
        // Stations scroll horizontally, one item per station in the order the server sent.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        stationRecyclerView.setLayoutManager(linearLayoutManager);
        stationRecyclerView.setAdapter(stationAdapter);
        stationRecyclerView.setSelected(true);
        // Tapping a station and tapping its bypass mark both select it; selectStation shows the
        // bypass dialog when the station has bypass text.
        stationAdapter.setOnBusItemClickListener(new LineInfoStationListAdapter.OnBusItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectStation(position);
            }

            @Override
            public void onBypassClick(int position) {
                selectStation(position);
            }

            @Override
            public void onLabaClick(int position) {
                // 关闭正在播放的语音合成
                if (speechSynthesizer.isSpeaking()) {
                    speechSynthesizer.stopSpeaking();
                }
                //播放
                setParam();
                // Speech is built from whatever the nearest-vehicle grid holds, numbered from 1:
                // statuses "1" then "3" give "第1班车已进站;第2班车距离当前站点还有" plus the distance and ";".
                // Null entries and other statuses, including the "5" and "6" placeholders, add
                // nothing; if nothing was added the fallback text is spoken.
                List<LineFlightModel> lastThreeBus = lastThreeAdapter.getList();
                String message = "";

                for (int i = 0; i < lastThreeBus.size(); i++) {
                    LineFlightModel busListBean = lastThreeBus.get(i);
                    if (busListBean == null) {
                        continue;
                    }
                    if ("1".equals(busListBean.getStatus())) {
                        message += "第" + (i + 1) + "班车已进站;";
                    } else if ("2".equals(busListBean.getStatus())) {
                        message += "第" + (i + 1) + "班车即将到站;";
                    } else if ("3".equals(busListBean.getStatus())) {
                        message += "第" + (i + 1) + "班车距离当前站点还有" + busListBean.getDistanceInfo() + ";";
                    } else if ("4".equals(busListBean.getStatus())) {
                        message += "第" + (i + 1) + "班车发车时间" + busListBean.getTime() + ";";
                    }

                }
                if (StringUtils.isEmpty(message)) {
                    message = "暂无车辆信息";
                }
                System.out.println("message======" + message);
                // A nonzero return from startSpeaking means playback did not start, and a toast
                // says so.
                int code = speechSynthesizer.startSpeaking(message, synthesizerListener);
                if (code != 0) {
                    ToastUtils.showCSToast("播放失败 ");
                }
            }
        });
        //最近三辆行驶信息
        lastThreeAdapter = new LastThreeBusAdapter(this, lastThreeList);
        lastThreeGrid.setAdapter(lastThreeAdapter);

    }

    private int currentStationIndex = 0;

    /**
     * 选中站点
     *
     * @param index
     */
    public void selectStation(int index) {
        // index is an adapter position; it is stored for the line button, which passes it to
        // openStationLines.
        currentStationIndex = index;
        // A manual selection does not scroll the list on the state reload that follows.
        scrollToStation = false;
        // A station inside a bypass range shows its bypass text in a dialog whose only button just
        // closes it; selection continues either way.
        if (!StringUtils.isEmpty(stationAdapter.getStationList().get(index).getOffLineString())) {
            AlertDialog dialog = new AlertDialog(BusLineDetailActivity.this).build();
            dialog.setTitle("绕行提示")
                    .setMessageText(stationAdapter.getStationList().get(index).getOffLineString())
                    .setNegativeButtonWithColor("确定", getResources().getColor(R.color.color_00ca85), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
            dialog.show();
        }
        currentStation = stationAdapter.getStationList().get(index);
        // State and the station's flight list reload now; the full runtime info waits for the next
        // poll or manual refresh.
        loadStationState(currentStation);
        loadFlightList();

    }

    /**
     * 轮询获取当前选中站点最新的数据
     */
    void startPolling() {
        // The Runnable is created once and reused, so removeTask from the broadcast and from
        // onDestroy removes the same task that was started.
        if (refreshTask == null) {
            refreshTask = new Runnable() {
                @Override
                public void run() {
                    // 刷新页面
                    loadRunTimeInfo(false);
                }
            };
        }
        // Repeats every 10000 ms; each run refreshes without showing the loading bar.
        pollingUtil.startPolling(refreshTask, 10000, true);
    }

    /**
     * Set by showLine and cleared by selectStation and onRemindClick; loadStationState scrolls the
     * list only while it is true.
     */
    private boolean scrollToStation = false;//是否滑动到对应锚点

    /**
     * 设置提醒
     *
     * @param checkId 0：上车提醒  1：下车提醒  2：收藏
     */
    public void onRemindClick(int checkId) {
        // Runs after the click has already toggled the checkbox. It decides whether the chosen
        // reminder already exists, boarding and favourite from the station's server state and
        // alighting from the cache, then offers to delete an existing one or creates a new one.
        scrollToStation = false;
        // Captured so the dialog callbacks act on the station selected at click time, even if the
        // selection changes before the user answers.
        final LineInfoModel.StationListBean currentStation = this.currentStation;
        if (currentStation == null) {
            ToastUtils.showCSToast("当前未选择站点");
            return;
        }
        if (checkId == 0 || checkId == 1) {
            // Posted so the page scrolls to the bottom after the current layout pass rather than
            // during the click.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }

        boolean hasRemind = false;

        if (checkId == 0) {//上车
            StationTypeModel remindInfo = currentStation.getStationType();
            if (remindInfo != null && remindInfo.isUpClockStatus()) {
                hasRemind = true;
            }
        } else if (checkId == 1) { //下车
            String cacheRemindStation = mCache.getString("getOffRemindStation");
            // 创建Gson对象
            Gson gson = new Gson();
            LineInfoModel.StationListBean station = gson.fromJson(cacheRemindStation, LineInfoModel.StationListBean.class);
            if (station != null && station.getStationId() == currentStation.getStationId()) {
                hasRemind = true;
            }
        } else if (checkId == 2) {//收藏
            StationTypeModel remindInfo = currentStation.getStationType();
            if (remindInfo != null && remindInfo.isWaitBusStatus()) {
                hasRemind = true;
            }
        }

        if (hasRemind) {
            AlertDialog dialog = new AlertDialog(this).build().setTitle("提示")
                    .setMessageText("是否要删除此" + (checkId == 2 ? "收藏" : "闹铃"))
                    .setPositiveButtonWithColor("删除", getResources().getColor(R.color.color_00ca85),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancelStationRemind(currentStation, checkId);
                                }
                            })
                    .setNegativeButtonWithColor("取消", getResources().getColor(R.color.color_333333),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancelling deletion puts back the checked state the click
                                    // had removed.
                                    if (checkId == 0) {
                                        getOnCheckBox.setChecked(true);
                                    } else if (checkId == 1) {
                                        getOffCheckBox.setChecked(true);
                                    } else {
                                        collectCheckBox.setChecked(true);
                                    }
                                }
                            });
            dialog.show();
        } else {
            // New boarding or alighting reminders go through showRemindTip for the banner and
            // conflict check; favourites are set directly.
            if (checkId == 0 || checkId == 1) {//弹出上下车提醒
                showRemindTip(checkId);
            } else {
                setStationRemind(checkId, false);
            }
        }

    }

    /**
     * 控件点击事件处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // 处理点击事件的逻辑
        super.onClick(v);
        int id = v.getId();
        // One Intent is created up front; only the map branch uses it.
        Intent intent = new Intent();
        if (id == com.belmedor.bus.R.id.back_view) {
            finish();
        } else if (id == com.belmedor.bus.R.id.image_map_show) {
            // The map screen receives the current line, direction and selected station.
            intent.setClass(BusLineDetailActivity.this, BusLineMapActivity.class);
            intent.putExtra("model", currentLine);
            intent.putExtra("lineName", lineName);
            intent.putExtra("lineNo", lineNo);
            intent.putExtra("isUpDown", upDown);
            intent.putExtra("selectedStation", currentStation);
            startActivity(intent);
        } else if (id == com.belmedor.bus.R.id.image_line_info_up_down) {
            try {
                if (lineInfoList != null) {
                    labelNo = -1; //切换上下行归零,防止切换站点不存在
                    // upDown 0 shows the second entry and 1 shows the first, so the order of
                    // lineInfoList decides the toggle; an index error from a shorter list is
                    // caught and printed below.
                    if (upDown == 0) {
                        upDown = lineInfoList.get(1).getIsUpDown();
                        showLine(lineInfoList.get(1));
                    } else if (upDown == 1) {
                        upDown = lineInfoList.get(0).getIsUpDown();
                        showLine(lineInfoList.get(0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == com.belmedor.bus.R.id.tv_geton) {//上车提醒
            // Reminders need notification permission; without it a dialog asks for it and the
            // checkbox is flipped back, undoing the click's toggle. The alighting branch below
            // does the same.
            boolean checkNotice = FaceNotificaotionUtil.isNotificationEnabled(BusLineDetailActivity.this);
            if (checkNotice) {
                onRemindClick(0);
            } else {
                FaceNotificaotionUtil.showOpenNotificationDialog("请在“通知”中打开通知权限,以便您及时接收上下车闹铃提醒", BusLineDetailActivity.this);
                getOnCheckBox.setChecked(!getOnCheckBox.isChecked());
            }
        } else if (id == com.belmedor.bus.R.id.tv_getoff) {
            boolean checkNotice = FaceNotificaotionUtil.isNotificationEnabled(BusLineDetailActivity.this);
            if (checkNotice) {
                onRemindClick(1);
            } else {
                FaceNotificaotionUtil.showOpenNotificationDialog("请在“通知”中打开通知权限,以便您及时接收上下车闹铃提醒", BusLineDetailActivity.this);
                getOffCheckBox.setChecked(!getOffCheckBox.isChecked());
            }
        } else if (id == com.belmedor.bus.R.id.tv_line) {
            //到站线路按钮
            openStationLines(currentStationIndex);
        } else if (id == com.belmedor.bus.R.id.tv_collect) {
            onRemindClick(2);
        } else if (id == com.belmedor.bus.R.id.tv_refresh) {
            loadRunTimeInfo(true);
        } else if (id == com.belmedor.bus.R.id.iv_delete) {
            reminderLayout.setVisibility(View.GONE);
        } else if (id == com.belmedor.bus.R.id.tv_line_bus_time) {
            queryBusTimetable();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException with
        // "Receiver not registered" in its message; that case is ignored and any other
        // IllegalArgumentException is rethrown.
        try {
            pollingUtil.removeTask(refreshTask);
            unregisterReceiver(refreshReceiver);
        } catch (IllegalArgumentException ex) {
            //反注册出现异常,未注册就进行反注册
            if (ex.getMessage().contains("Receiver not registered")) {
                // Do nothing
            } else {
                // 其它错误继续抛出
                throw ex;
            }
        }
        // 在页面销毁时停止传感器监听
        SensorTool.stopListening();
        // vibrator stays null when shake refresh was off.
        if (vibrator != null) {
            vibrator.cancel();
        }
        // Releases the ad's resources.
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The existing activity is reused: the extras are read again and the line list reloaded,
        // which shows the new line and restarts polling through showLine. Receiver, polling helper
        // and adapters stay as they were.
        lineNo = intent.getStringExtra("lineNo");
        lineName = intent.getStringExtra("name");
        labelNo = intent.getIntExtra("labelNo", -1);
        upDown = intent.getIntExtra("isUpDown", -1);
        lineNameText.setText(lineName);
        lineNameAlt.setText(lineName);
        loadLineList();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 检查网络是否可用
     *
     * @param context
     * @return
     */
    public boolean isNetworkAvailable(Context context) {
        // Returns false for a null context or when there is no active network; otherwise reports
        // whether the active network is available.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 跳转到站点关联线路
     *
     * @param index
     */
    public void openStationLines(int index) {
        // index is an adapter position; the station ID is sent as a string extra.
        LineInfoModel.StationListBean station = stationAdapter.getStationList().get(index);
        Intent intent = new Intent();
        intent.setClass(this, StationLineListActivity.class);
        intent.putExtra("stationId", "" + station.getStationId());
        startActivity(intent);
    }

    /**
     * 引导点击上下行切换按钮
     */
    public void showUpGuide() {
        // Highlights the direction arrow; dismissing it opens the reminder-button guide, so the
        // two guides appear in sequence.
        GuideBuilder mGuideBuilder = new GuideBuilder();
        mGuideBuilder.setTargetView(upArrow)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);

        mGuideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showDownGuide();
            }
        });
        mGuideBuilder.addComponent(new ShowGradleUpComponent("点击此处切换上下行", Component.FIT_CENTER));
        mGuideBuilder.createGuide().show(this);
    }

    /**
     * 引导上下车设置
     */
    public void showDownGuide() {
        // Highlights the reminder button row; dismissing it stores the shown flag, so loadLineList
        // skips both guides from then on.
        GuideBuilder mGuideBuilder = new GuideBuilder();
        mGuideBuilder.setTargetView(downSwitchLayout)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);

        mGuideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                mCache.putBoolean(Contects.busLineDetailShowGradleKey, true);
            }
        });
        mGuideBuilder.addComponent(new ShowGradleDownComponent("设置上/下车闹铃，添加候车关注，查看同站线路"));
        Guide guide = mGuideBuilder.createGuide();
        guide.setShouldCheckLocInWindow(false);

        guide.show(this);
    }

    /**
     * 切换提醒，是否开启另外一个提醒
     */
    public void showSwitchRemindDialog(int checkId) {
        // Not cancelable, so the user must pick a button. For checkId 0 the message reads "您已开启本站
        // X 的下车提醒，确认切换到上车提醒吗？" and 1 swaps the two names. Confirm calls setStationRemind with
        // isAgain true, which removes the other reminder; cancel clears the box the click had
        // checked.
        AlertDialog dialog = new AlertDialog(this).build().setCancelable(false).setTitle(checkId == 0 ? "上车提醒" : "下车提醒")
                .setMessageText("您已开启本站 " + currentStation.getStationName() + " 的" + (checkId == 0 ? "下车提醒" : "上车提醒") + "，确认切换到" + (checkId != 0 ? "下车提醒" : "上车提醒") + "吗？")
                .setPositiveButtonWithColor("确定", getResources().getColor(R.color.color_00ca85),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setStationRemind(checkId, true);
                            }
                        })
                .setNegativeButtonWithColor("取消", getResources().getColor(R.color.color_333333),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (checkId == 0) {
                                    getOnCheckBox.setChecked(false);
                                } else {
                                    getOffCheckBox.setChecked(false);
                                }
                            }
                        });
        dialog.show();

    }
}
