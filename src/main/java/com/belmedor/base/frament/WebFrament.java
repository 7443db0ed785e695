/*
 * Fragment that shows one web page, passed as the "url" argument, in a WebView with JavaScript,
 * DOM storage and geolocation enabled. initView reads the argument, requests fine location
 * permission when it is missing, and configures the WebView and its clients. It then loads the
 * page through CutScreenRefresh, which can be called again to reload it. For one configured URL,
 * the cached location is converted and appended as lat and lng parameters. Geolocation requested
 * by a page is granted only to the page's own origin.
 */
package com.belmedor.base.frament;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.amap.api.services.core.LatLonPoint;
import com.belmedor.base.R;
import com.belmedor.base.databinding.FramentDingzhiWebviewLayoutBinding;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.LocationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebFrament extends BaseViewBindingFragment<FramentDingzhiWebviewLayoutBinding>  {
    private WebView webView;
    /**
     * Links requestPermissions to the matching case in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    String url;
    LinearLayout titleLayout;

    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            permissionsList.add(permission);
            if (!shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void fuckMarshMallow() {
        List<String> permissionsList = new ArrayList<String>();
        addPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION);
        // 申请权限
        if (permissionsList.size() > 0) {// 有权限没有通过
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
        }

    }

    /**
     * Factory that stores url in the arguments, where initView reads it back.
     */
    public static WebFrament getIntent(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        WebFrament inst = new WebFrament();
        inst.setArguments(arguments);
        return inst;
    }

    @Override
    public void CutScreenRefresh() {
        // For this one URL the cached position is converted with gcjToWgs84 before being appended.
        // The parameters are joined with '&', not '?'.
        if (url.equals(HttpUrl.hushiBusWebUrl)) {
            LatLonPoint latlng=AMapUtil.gcjToWgs84(LocationUtil.getCachedLocation().getLatitude(), LocationUtil.getCachedLocation().getLongitude());
            webView.loadUrl(url + "&lat=" + latlng.getLatitude()+ "&lng=" + latlng.getLongitude());
        } else {
            webView.loadUrl(url);
        }
        super.CutScreenRefresh();
    }

    @Override
    protected void initView(@Nullable View view, @Nullable Bundle savedInstanceState) {
        Bundle mArguments = getArguments();
        url = mArguments.getString("url");
        initView(view);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Preset as granted, so an empty result, as when the request is interrupted, shows
                // no toast; a real result overwrites it.
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "权限禁止", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void initView(View v) {
        webView = v.findViewById(R.id.webView);
        titleLayout=v.findViewById(R.id.title_layout);
        setHeight(titleLayout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//申请权限，定位信息，Android6.0以后版本才有的问题
            fuckMarshMallow();
        }
        // Remote WebView debugging is enabled only in debuggable builds.
        if ((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {//是否为Debug模式
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // An initial scale of 1, together with overview mode and a wide viewport, lays the page
        // out at full width and zooms out to fit the screen.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //缩放按钮
        webView.getSettings().setBuiltInZoomControls(true);

        // All clients and settings are set before CutScreenRefresh at the end, so the first load
        // already uses them.
        webView.setWebViewClient(new GeoWebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        //设置地理位置
        webView.setWebChromeClient(new GeoWebChromeClient());
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // App-private directory where the WebView keeps its geolocation permission data.
        String dir = getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(dir);
        CutScreenRefresh();
    }

    public class GeoWebViewClient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        /**
         * Returning true after loading keeps every link inside this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            //在当前WebView内加载链接
            view.loadUrl(url);
            return true;
        }
    }


    /**
     * 设置webview 可以请求位置
     */
    public class GeoWebChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants geolocation only to the loaded page's origin, and passes retain false so the
            // decision is made again at each prompt.
            callback.invoke(origin, isPageOrigin(origin), false);
        }
    }

    /**
     * Compares scheme and host ignoring case, and ports exactly. An origin with port 8443 does not
     * match a page URL with no port, because getPort returns -1 there.
     */
    private boolean isPageOrigin(String origin) {
        if (origin == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri requester = Uri.parse(origin);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(requester.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(requester.getHost())
                && page.getPort() == requester.getPort();
    }

}
