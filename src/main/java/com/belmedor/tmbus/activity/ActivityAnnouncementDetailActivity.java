/*
 * Shows one announcement, reachable through its router path as well as by intent. The title and
 * publish time come from the item passed in the intent under "bean", and the body is fetched from
 * the server by that item's id and rendered in a WebView. onCreate must read the extra before
 * getNoticeDetail runs, because the request uses model.getId(). getFormateHtml wraps the reply's
 * content in a minimal HTML page before it is loaded.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityAnnouncementDetailBinding;
import com.belmedor.tmbus.model.BusNoticeListModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

@Route(path = "/main/ActivityAnnouncementDetailActivity")
public class ActivityAnnouncementDetailActivity extends BaseViewBindingActivity<ActivityAnnouncementDetailBinding> {
    TextView titleView;
    TextView noticeTitle;
    TextView noticeTime;
    WebView noticeWebview;
    BusNoticeListModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("活动公告");
        // The cast expects the caller to have stored a BusNoticeListModel; the announcement list
        // screen passes its adapter item here.
        model = (BusNoticeListModel) getIntent().getSerializableExtra("bean");
        noticeTitle.setText(model.getTitle());
        noticeTime.setText("发布时间:" + model.getInstime());

        // JavaScript and DOM storage are on, and no cache is used, so each open fetches fresh
        // content. File access from the page is off, and mixed HTTP/HTTPS content is allowed.
        WebSettings mWebSettings = noticeWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        getNoticeDetail();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        noticeTitle = findViewById(R.id.notice_title);
        noticeTime = findViewById(R.id.notice_time);
        noticeWebview = findViewById(R.id.notice_webview);

    }

    /**
     * Wraps a body fragment in html, head and body tags with a style block that justifies
     * paragraphs and scales images to full width with auto height. For example, "<p>x</p>" becomes
     * the head string, then "<p>x</p>", then "</body></html>".
     */
    private String getFormateHtml(String bodyHTML) {
        String head = "<html><head><style type='text/css'>p{text-align:justify;border-style: none;border-top-width: 2px;border-right-width: 2px;border-bottom-width: 2px;border-left-width: 2px;}img{height:auto;width: auto;width:100%;}</style></head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    /**
     * @description 加载公交消息
     */
    private void getNoticeDetail() {
        showLoadingProgressBar("加载中...");
        // Only the id comes from the intent item; the title and time already shown are not
        // refreshed from the reply.
        HttpUtils.getInstance().get(ServerAppURL.getNoticeDetailRequest(model.getId()),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!StringUtils.isEmpty(result)) {
                            // This local model shadows the field, so the field still holds the
                            // intent's item after the reply.
                            BusNoticeListModel model = new Gson().fromJson(result, BusNoticeListModel.class);
                            // A null base URL with utf-8 encoding loads the wrapped HTML as inline
                            // data.
                            noticeWebview.loadDataWithBaseURL(null, getFormateHtml(model.getContent()), "text/html", "utf-8", null);
                        }
                    }


                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onCommonError(ErrorResultModel resultModel) {

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onFinished() {
                        // The error callbacks do nothing, so on failure the spinner closes and the
                        // body stays blank.
                        closeLoadingProgressBar();
                    }
                });
    }
}
