/*
 * Hosts a WebView for a page named in the intent. onCreate sets the title bar, turns on JavaScript
 * and DOM storage, registers the JsOperator bridge, and hooks page progress and title into the
 * views before loading the URL. The stored title decides whether the page's own title may replace
 * the bar's text.
 */
package com.belmedor.base.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belmedor.base.databinding.ActivityDingzhiWebviewLayoutBinding;
import com.belmedor.base.util.JsOperator;
import com.belmedor.library.util.utils.StringUtils;

/**
 * Shows the web page of the extra "url" under the title of the extra "title" (or the page's own
 * title), with the app's JavaScript bridge (JsOperator, as "JsInteraction"). Back goes back in
 * the page's history first.
 */
public class WebActivity extends BaseViewBindingActivity<ActivityDingzhiWebviewLayoutBinding> {

    /**
     * The title extra; while it is null or empty, onReceivedTitle fills the title bar from the
     * page.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        mViewBind.mainTitleLayout.titleView.setText(StringUtils.isEmpty(title) ? "" : title);
        mViewBind.mainTitleLayout.backView.setOnClickListener(this);

        WebView webView = mViewBind.webView;
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to reach the bridge registered below.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JsOperator(this), "JsInteraction");
        // With a WebViewClient set, links the page follows load in this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides once loading reaches 100 and shows again when the next load
                // reports less.
                mViewBind.myProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                mViewBind.myProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Only an empty title extra lets the page's title through; a given title stays
                // fixed.
                if (StringUtils.isEmpty(title)) {
                    mViewBind.mainTitleLayout.titleView.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the WebView blank.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mViewBind.mainTitleLayout.backView) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (mViewBind.webView.canGoBack()) {
            mViewBind.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mViewBind.webView.destroy();
        super.onDestroy();
    }
}
