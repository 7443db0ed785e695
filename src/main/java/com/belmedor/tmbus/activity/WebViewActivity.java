/*
 * Hosts a fixed web page in a WebView with JavaScript, DOM storage and geolocation turned on. On
 * Android 6.0 and later, onCreate asks for any location permissions not yet granted.
 * onRequestPermissionsResult closes the screen if fine location ends up denied. Every link the
 * page follows loads inside this same WebView. GeoWebChromeClient grants a page's location request
 * only when it comes from the same scheme, host and port as pageUrl.
 */
package com.belmedor.tmbus.activity;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewActivity extends AppCompatActivity {

    private WebView webView;
    /**
     * Sent with the permission request and matched in onRequestPermissionsResult to pick out its
     * answer.
     */
    private final int locationRequestCode = 124;
    private final String pageUrl = "https://web.chelaile.net.cn/wwd/index?src=app_placeholder";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x5webview);
        webView = findViewById(R.id.webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //申请定位权限（6.0及以上）
            requestLocationPermissions();
        }
        // Remote debugging of the web contents is switched on only when the app carries the
        // debuggable flag and the device runs KitKat or later.
        if ((0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }
        }
        // A minimum initial scale together with overview mode and a wide viewport makes the page
        // open zoomed out to fit the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);//设置显示缩放按钮
        webView.setWebViewClient(new GeoWebViewClient());//当打开网页时不调用系统浏览器， 而是在本webview中显示
        webView.getSettings().setJavaScriptEnabled(true);//开启html的JavaScript支持
        webView.getSettings().setGeolocationEnabled(true);// 启用地理定位
        webView.setWebChromeClient(new GeoWebChromeClient());// 设置定位的权限标识
        webView.getSettings().setDatabaseEnabled(true);//开启数据库存储
        webView.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        // Geolocation permission data is stored under the app's private files directory.
        webView.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
        webView.loadUrl(pageUrl);
    }

    /**
     * 权限未授予时加入redLISt
     */
    private boolean addMissingPermission(List<String> redLISt,
                                         String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            redLISt.add(permission);
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    /**
     * 位置权限申请（Android 6.0及以上）
     */
    private void requestLocationPermissions() {
        List<String> redLISt = new ArrayList<>();
        //定位精确位置
        addMissingPermission(redLISt, Manifest.permission.ACCESS_FINE_LOCATION);
        //定位粗略位置
        addMissingPermission(redLISt, Manifest.permission.ACCESS_COARSE_LOCATION);
        // When both permissions are already granted the list stays empty and no dialog is shown.
        if (redLISt.size() > 0) {
            requestPermissions(redLISt.toArray(new String[redLISt.size()]), locationRequestCode);
        }
    }

    public class GeoWebViewClient extends WebViewClient {

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //开始加载网页时要做的工作
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//所有链接跳转会走此方法
            view.loadUrl(url);// 使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
            return true;
        }

        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            //加载网页失败
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) { //页面加载完成

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    public class GeoWebChromeClient extends WebChromeClient {
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            System.out.println("=================111111111111111111");
            // Location goes only to the loaded page's own origin; the user allowed it when this screen asked.
            Uri page = Uri.parse(pageUrl), requester = Uri.parse(origin);
            callback.invoke(origin, page.getScheme().equals(requester.getScheme())
                    && page.getHost().equals(requester.getHost()) && page.getPort() == requester.getPort(), false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case locationRequestCode:
                // Fine location is first set to granted, so when it was already granted and left
                // out of the request, a dialog for coarse location alone cannot close the screen.
                // For example, if the request held only coarse location and the user denied it,
                // the map still shows fine location as granted and the activity stays open.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);

                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "权限禁止", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
