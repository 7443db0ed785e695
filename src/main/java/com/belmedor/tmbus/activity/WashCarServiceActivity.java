/*
 * Shows a car wash service page: it fetches one record from the server, then fills a styled HTML
 * description, a picture, a video preview and an address from it. onCreate binds the views, sizes
 * the media views, configures the WebView and wires the video listeners before it starts the
 * request, because the success callback writes into those views. The parsed record is kept in
 * washCarModel, which both button handlers read. The navigate button opens a driving route from
 * the cached device location to the record's coordinates. The play button swaps the picture layout
 * for the video view.
 */
package com.belmedor.tmbus.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyVideoView;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityWashCarServiceBinding;
import com.belmedor.tmbus.model.WashCarModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

public class WashCarServiceActivity extends BaseViewBindingActivity<ActivityWashCarServiceBinding> {

    TextView titleView;
    ImageView videoImage;
    MyVideoView videoView;
    FrameLayout imageLayout;
    ImageView washImage;
    WebView infoWebView;
    TextView addressView;
    LinearLayout dataLayout;
    /**
     * Null until loadWashCarInfo succeeds and Gson returns a record, so both click branches in
     * onClick check it before use.
     */
    WashCarModel washCarModel;

    /**
     * Both buttons route to this activity's onClick, which tells them apart by view id.
     */
    private void __bindClicks() {
        findViewById(R.id.iv_start_play).setOnClickListener(this);//播放视频
        findViewById(R.id.iv_go_these).setOnClickListener(this);//去这里
    }

    /**
     * Must run before any other setup in onCreate, since every later step reads these fields; the
     * title comes from the view binding and the rest come from findViewById.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        videoImage = findViewById(R.id.video_image);
        videoView = findViewById(R.id.mVideoView);
        imageLayout = findViewById(R.id.image_layout);
        infoWebView = findViewById(R.id.tv_info);
        washImage = findViewById(R.id.image_wash);
        addressView = findViewById(R.id.tv_address);
        dataLayout = findViewById(R.id.data_layout);
    }

    /**
     * 给内容套上带统一样式的HTML外壳
     */
    private String getFormateHtml(String html) {
        // Wraps the server text in a full page whose CSS justifies paragraphs and stretches images
        // to 100% of the WebView width. A null argument is concatenated as the text "null" in the
        // body.
        String result = "<html><head>" +
                "<style type='text/css'>" +
                "p{text-align:justify;border-style: none;border-top-width: 2px;" +
                "border-right-width: 2px;border-bottom-width: 2px;border-left-width: 2px;}" +
                "img{height:auto;width: auto;width:100%;}" +
                "</style>" +
                "</head><body>" +
                html +
                "</body></html>";
        return result;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            // Navigation needs a non-empty location name and nonzero longitude and latitude, so a
            // coordinate of exactly 0 counts as missing and shows a toast instead. The origin is
            // the cached device location passed longitude first, then latitude, then address; the
            // destination is passed latitude first.
            case R.id.iv_go_these:
                //去这里
                if(washCarModel != null &&
                        !StringUtils.isEmpty(washCarModel.getLocationName())&&
                        washCarModel.getLng() != 0 && washCarModel.getLat() != 0 ){
                    AMapUtil.showDriveRouteDialog(this, LocationUtil.getCachedLocation().getLongitude(),
                            LocationUtil.getCachedLocation().getLatitude(),
                            LocationUtil.getCachedLocation().getAddress(), washCarModel.getLat(),
                            washCarModel.getLng(), washCarModel.getLocationName());
                }else {
                    ToastUtils.showCSToast("地址不完整，不发导航");
                }
                break;
            // Playback starts only once a record with a non-empty video URL has loaded, which is
            // when loadWashCarInfo set the video path.
            case R.id.iv_start_play:
                //播放视频
                if(washCarModel != null && !StringUtils.isEmpty(washCarModel.getVideoUrl())) {
                    videoView.start();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("洗车服务");
        // The picture, the preview frame and the video view all get the same size arguments from
        // the screen width, so the video takes the picture's place at the same size when the
        // visibility is swapped.
        ViewUtil.setViewSize(washImage, ScreenUtils.getScreenWidth(this), 3, 2);
        ViewUtil.setViewSize(videoImage, ScreenUtils.getScreenWidth(this), 3, 2);
        ViewUtil.setViewSize(videoView, ScreenUtils.getScreenWidth(this), 3, 2);
        //获取设置对象
        WebSettings webSetting = infoWebView.getSettings();
        //步骤1:webView对象的WebSettings,打开JavaScript执行
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);//设置适应Html5的一些方法
        //不使用缓存
        webSetting.setCacheMode (WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowFileAccess(false); //设置不可以访问文件
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        //不允许 file URL 中的 JS 访问其他 file URL
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        //设置混合通道
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // When the video ends, the picture layout comes back and the video view is hidden. This
        // undoes what onPlay below does.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                imageLayout.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
            }
        });

        videoView.setPlayPauseListener(new MyVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {
                imageLayout.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPause() {

            }
        });
        // Runs last, so the views the success callback fills are already bound and configured.
        loadWashCarInfo();
    }

    /**
     * Shows a loading dialog, then sends a GET request. onFinished closes the dialog, while
     * success or failure decides what the screen shows.
     */
    void loadWashCarInfo() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerAppURL.getCarwashRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String model) {
                // If Gson yields null, nothing below runs and data_layout is never made visible by
                // this code.
                washCarModel = new Gson().fromJson(model, WashCarModel.class);
                if (washCarModel != null) {
                    // With a null base URL the description is shown as inline HTML in UTF-8,
                    // inside the wrapper from getFormateHtml.
                    infoWebView.loadDataWithBaseURL(null,getFormateHtml(washCarModel.getCopywriting()), "text/html", "utf-8", null);
                    Glide.with(WashCarServiceActivity.this)
                            .load(washCarModel.getImgUrl())
                            //加载错误时的显示的图片
                            .error(R.mipmap.image_convenience_services)
                            //缓存全尺寸
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            //图片居中显示
                            .centerCrop()
                            .into(washImage);
                    // The preview image is a frame taken from the video URL, with 1 passed to
                    // getVideoFrame; the same URL then becomes the video's path, so play has
                    // something to start.
                    videoImage.setImageBitmap(ViewUtil.getVideoFrame(washCarModel.getVideoUrl(), 1));
                    videoView.setVideoPath(washCarModel.getVideoUrl());//设置视频地址
                    videoView.requestFocus();//获取焦点
                    // Requests that the video surface be drawn above the window.
                    videoView.setZOrderOnTop(true);
                    addressView.setText(washCarModel.getAddress());
                    dataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            // Shows the server's message; the empty-string concatenation turns a null message into
            // the text "null" rather than throwing.
            @Override
            public void onCommonError(ErrorResultModel result) {
                ToastUtils.showCSToast(result.getMessage() + "");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }
}
