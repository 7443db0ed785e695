/*
 * Shows one bus news item: the id of a NewsModel passed in the intent is used to fetch the full
 * item, whose title fills the header and whose HTML content is drawn in a WebView. onCreate binds
 * the views, reads the extra, configures the WebView and then starts the request. The views must
 * be bound before the callback touches them. A loading indicator is shown when the request starts
 * and is closed in onFinished.
 */
package com.belmedor.tmbus.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;
import com.belmedor.tmbus.model.NewsModel;
import com.belmedor.tmbus.utils.ServerAppURL;

import org.xutils.common.Callback;

public class BusNewsDetailActivity extends BaseActivity {
    /**
     * Item read from the intent extra "bean"; only its id is used, so the extra must be present
     * before getNoticeList runs.
     */
    NewsModel model;
    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.notice_webview)
    WebView noticeWebview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_news_detail);
        // Binding must come before any use of titleView or noticeWebview, which stay null until
        // then.
        ButterKnife.bind(this);

        model = (NewsModel) getIntent().getSerializableExtra("bean");

        WebSettings webSettings = noticeWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);//JS交互
        webSettings.setDomStorageEnabled(true);//DOM 存储API是否可用
        webSettings.setAppCacheEnabled(true);//启用或禁用Application缓存
        // The application cache goes into a private "cache" directory owned by the app.
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);

        // LOAD_NO_CACHE makes every page load skip the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//加载缓存的方式
        webSettings.setAllowFileAccess(false);//启用或禁用WebView访问文件数据
        webSettings.setPluginState(WebSettings.PluginState.ON);//设置浏览器是否执行插件
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//设置HTML5网页渲染的优先级
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//启用或禁用WebView中的JavaScript代码打开窗口
        webSettings.setAllowFileAccessFromFileURLs(false);//设置是否允许从文件方案URL JavaScript的运行
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//解决HTTPS和HTTP混合带来的问题
        }

        getNoticeList();
    }

    private void getNoticeList() {
        showLoadingProgressBar("加载中...");

        // The request URL is built from the passed item's id, and the response is parsed into a
        // new NewsModel.
        HttpUtils.getSington().get(ServerAppURL.getHomeBusNewsDetail(model.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // This local model shadows the field, so the field keeps the copy that came
                    // with the intent.
                    NewsModel model = new Gson().fromJson(result, NewsModel.class);
                    titleView.setText(model.getTitle());
                    // With a null base URL, relative links or image paths in the content have no
                    // site to resolve against.
                    noticeWebview.loadDataWithBaseURL(null, getFormateHtml(model.getContent()), "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Only onCommonError shows a message; an empty response body leaves the page
                // blank.
                Toast.makeText(BusNewsDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the indicator that was opened at the start of getNoticeList.
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Example: "<p>Hi</p>" becomes the style header, then "<p>Hi</p>", then the closing body and
     * html tags; paragraphs are justified and images stretch to the full page width.
     */
    private String getFormateHtml(String html) {
        String head = "<html><head><style type='text/css'>" + "p{text-align:justify;border-style: none;border-top-width: 2px;border-right-width: 2px;border-bottom-width: 2px;border-left-width: 2px;}" + "img{height:auto;width: auto;width:100%;}</style></head><body>";
        String end = "</body></html>";
        return head + html + end;
    }
}
