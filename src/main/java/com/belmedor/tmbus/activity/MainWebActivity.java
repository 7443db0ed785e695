/*
 * Shows the page named by the "url" intent extra in a WebView with a progress bar and a title bar
 * that uses the "title" extra or, when that is empty, the page title. Back, from the key or the
 * back view, steps through web history until a payment success page has been requested, then
 * leaves through returnToMain, which opens another screen only when the "tomain" extra is true.
 * The WebViewClient sends tel: links to a dial-confirm dialog, lets http and https load in the
 * WebView and consumes every other scheme; the WebChromeClient drives progress, title, full-screen
 * custom views and geolocation prompts. A JsOperator is exposed to page scripts as
 * "JsInteraction".
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.databinding.ActivityDingzhiWebviewLayoutBinding;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.JsOperator;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.zhuzhou.R;

public class MainWebActivity extends BaseViewBindingActivity<ActivityDingzhiWebviewLayoutBinding> {

    private WebView webView;
    private ProgressBar progressBar;
    private String url;
    private String title;
    private TextView titleView;
    private ImageView backView;
    /**
     * Set once a payment success URL is requested and never reset, so from then on back always
     * leaves.
     */
    boolean paymentDone = false;
    public void handleBack(){
        if(paymentDone){
            returnToMain();
        }else if(webView.canGoBack()){
            webView.goBack();
        }
        else{
            returnToMain();
        }
    }
    void returnToMain(){
        // With "tomain": an empty first-load flag counts as "true" and opens IntroduceActivity;
        // otherwise oldAgeKey chooses MainOldAgeActivity or MainActivity. The activity finishes in
        // every case.
        if(getIntent().getBooleanExtra("tomain",false)){
            Intent intent = new Intent();
            String isFirstLoad = StringUtils.isEmpty(mCache.getAsString(Contects.isFirstLoadKey))?"true":mCache.getAsString(Contects.isFirstLoadKey);
            if(isFirstLoad.equals("true")){
                intent.setClass(this, IntroduceActivity.class);
            }else{
                if(mCache.getBoolean(Contects.oldAgeKey))
                    intent.setClass(this, MainOldAgeActivity.class);
                else
                    intent.setClass(this, MainActivity.class);
            }
            startActivity(intent);
        }
        finish();
    }

    /**
     * Called before loadUrl in onCreate so the settings and both clients apply to the first load.
     */
    private void configureWebView(){
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持JS脚本
        webSettings.setDomStorageEnabled(true);
        // Pages are always fetched from the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setPluginState(WebSettings.PluginState.ON);//支持插件
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持自动打开窗口
        webSettings.setAllowFileAccessFromFileURLs(true);//支持通过JS从一个URL访问其他URL
        webView.setWebChromeClient(chromeClient);//设置复写的WebChromeClient
        webView.setWebViewClient(webViewClient);//设置复写的WebViewClient
        // HTTPS pages will not load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
    /**
     * Shows the number with a button that opens the dialer through callPhone; the other button's
     * handler is empty.
     */
    private void confirmCall(String phoneNumber){
        new AlertDialog(this).build()
                .setMessageText(phoneNumber)
                .setPositiveButtonWithColor("拨打",getResources().getColor(R.color.title_bar_color),new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        callPhone(phoneNumber);
                    }
                })
                .setNegativeButtonWithColor("取消",getResources().getColor(R.color.color_333333),new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Checked before the scheme dispatch, so the flag is set whatever branch follows.
            if (url.contains("alipay/mobile_success.jsp")) {
                paymentDone = true;
            }
            if (url.startsWith("tel:")) {
                final String phoneNumber = url.substring(4,url.length());
                confirmCall(phoneNumber);

            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                    webView.loadUrl(url);
                return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Pages with certificate errors are not loaded.
            handler.cancel();
        }
    };
    private WebChromeClient chromeClient = new WebChromeClient() {
        // Both fields are non-null only while a full-screen view replaces the WebView.
        private View customView = null;
        private CustomViewCallback customViewCallback = null;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is set GONE; for lower values it is made visible again only from
            // INVISIBLE, while the progress value is updated either way.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (View.INVISIBLE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String vtitle) {
            super.onReceivedTitle(view, vtitle);
           // A non-empty title extra always wins over the page title.
           if(TextUtils.isEmpty(title))  titleView.setText(vtitle+"");
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // If a callback is still held, it is told the view is hidden and the new view is not
            // shown.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
                return;
            }
            // Swaps the WebView out of its parent for the supplied view at full size on a black
            // background.
            ViewGroup parent = (ViewGroup) webView.getParent();
            parent.setBackgroundResource(android.R.color.black);
            parent.removeView(webView);
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            customView = view;
            customViewCallback = callback;
            chromeClient = this;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // The dialog answers for this origin only; the false third argument means the choice
            // is not remembered.
            new AlertDialog(MainWebActivity.this).build()
                    .setMessageText(origin + " 请求获取您的位置")
                    .setPositiveButtonWithColor("允许",getResources().getColor(R.color.title_bar_color),new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButtonWithColor("拒绝",getResources().getColor(R.color.color_333333),new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onHideCustomView() {
            // Reverses onShowCustomView: restores the background and puts the WebView back in
            // place of the custom view.
            if (customView == null)
                return;
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            ViewGroup parent = (ViewGroup) customView.getParent();
            parent.setBackgroundResource(R.color.dingzhi_background_content);
            parent.removeView(customView);
            parent.addView(webView);
            customView = null;
        }
    };

    public void callPhone(String phoneNumber){
        // ACTION_DIAL only prefills the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:"+phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    private void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        backView = findViewById(R.id.back_view);
        backView.setOnClickListener(this);
        titleView = mViewBind.mainTitleLayout.titleView;
        titleView.setText(""+title);
        webView = findViewById(com.umeng.socialize.core.R.id.webView);
        progressBar = findViewById(R.id.myProgressBar);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back_view){
            handleBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Registered before loadUrl so scripts on the first page can reach it.
        webView.addJavascriptInterface(new JsOperator(this), "JsInteraction");

        // Downloads are handed to whatever app handles ACTION_VIEW for the URL rather than saved
        // here.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        configureWebView();
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) webView.destroy(); //activity退出时销毁webview
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed so history navigation replaces the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses and resumes the WebView together with the activity.
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }
}
