/*
 * Wraps the xUtils HTTP client as a process-wide singleton whose get, post, put and delete methods
 * all pass into doRequest. doRequest first checks connectivity through the application context. It
 * then sets fixed headers, UTF-8, disabled cookies and, while SSL is on, a TLS socket factory on
 * the params, and hands them to x.http(). Results reach the caller's HttpCallback, and every
 * failure is also turned into an ErrorResultModel passed to onCommonError, so callers get one
 * numeric code per error kind.
 */
package com.belmedor.library.xutil.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.tmkj.library_application.BaseApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

    /**
     * Message of the Throwable passed to onError when the connectivity check fails before any
     * request is sent.
     */
    private final String networkErrorMessage = "网络不可用";
    private final String tag = "HttpsUtil";
    private boolean sslEnabled = true;
    private SSLContext sslContext = null;

    private HttpUtils() {
    }

    /**
     * Builds a new TLS context on each call and also stores it in the sslContext field; returns
     * null if getInstance or init throws, which makes doRequest abort the request.
     */
    private SSLContext createSslContext() {
        try {
            sslContext = SSLContext.getInstance("TLS");

            // 使用系统默认的证书校验
            sslContext.init(null, null, new SecureRandom());

            return sslContext;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Volatile so that a thread skipping the synchronized block in getInstance still sees a fully
     * constructed instance.
     */
    private volatile static HttpUtils instance = null;

    /**
     * 单例
     */
    public static HttpUtils getInstance() {
        // Double-checked locking: the outer check avoids taking the lock once the instance exists,
        // and the inner one stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 发送请求
     */
    private void doRequest(HttpMethod method, RequestParams params, final HttpCallback callback) {
        // Offline, no request is made: the callback gets onFinished first, then onError with
        // isOnCallback true, then onCommonError with code 70001, the same code a ConnectException
        // produces later.
        boolean netAvailable = isNetworkAvailable(BaseApplication.getContext());
        if (!netAvailable) {
            callback.onFinished();
            callback.onError(new Throwable(networkErrorMessage),true);
            ErrorResultModel errorModel = new ErrorResultModel();
            errorModel.setCode(70001);
            errorModel.setMessage("网络异常");
            callback.onCommonError(errorModel);
            return;
        }
        // Null params become an empty RequestParams so the settings below can always be applied.
        if (params == null) {
            params = new RequestParams();
        }
        // Every request, GET and DELETE included, gets the same fixed headers and a JSON content
        // type, with cookie handling turned off.
        params.setUseCookie(false);
        params.setHeader("User-Agent", "BusXing/Android");
        params.setHeader("x-requested-with", "XMLHttpRequest");
        params.setHeader("Accept-Language", "zh-cn,zh;q=0.5");
        params.setHeader("content-type", "application/json");
        params.setCharset("UTF-8");

        // If the TLS context cannot be built, only onError is called, with a CancelledException;
        // neither onFinished nor onCommonError follows, unlike the offline path.
        if (sslEnabled) {
            SSLContext sslContext = createSslContext();
            if (sslContext == null) {
                log("Error:Can't Get SSLContext!");
                callback.onError(new Callback.CancelledException("Error:Can't Get SSLContext!"), true);
                return;
            }
            params.setSslSocketFactory(sslContext.getSocketFactory());
        }

        log("发送的请求:==>" + params.toString());
        x.http().request(
                method,
                params,
                new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The raw response string goes to the caller unparsed.
                        log("请求成功:" + result);
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        // Cancellation is forwarded without building an ErrorResultModel.
                        log("请求取消:" + cex.getMessage());
                        callback.onCancelled(cex);
                        cex.printStackTrace();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        log("请求出错:" + ex.toString());
                        // onError always reaches the caller before onCommonError; the branches
                        // below only choose the model.
                        callback.onError(ex, isOnCallback);
                        // Mapping: ConnectException gives 70001, HttpException 70002 unless its
                        // body parses, SocketTimeoutException 70003, anything else 70004.
                        if (ex instanceof ConnectException) {
                            ErrorResultModel errorModel = new ErrorResultModel();
                            errorModel.setCode(70001);
                            errorModel.setMessage("网络异常");
                            callback.onCommonError(errorModel);
                        } else if (ex instanceof HttpException) {
                            HttpException httpException = (HttpException) ex;
                            // A non-empty error body is read as the server's own JSON error and
                            // passed on with whatever code and message it holds; a body Gson
                            // rejects with JsonSyntaxException, or an empty body, yields 70002.
                            if (!TextUtils.isEmpty(httpException.getResult())) {
                                ErrorResultModel errorModel;
                                try {
                                    Gson gson = new Gson();
                                    errorModel = gson.fromJson(httpException.getResult(), ErrorResultModel.class);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                    errorModel = new ErrorResultModel();
                                    errorModel.setCode(70002);
                                    errorModel.setMessage("请求异常");
                                }
                                callback.onCommonError(errorModel);
                            } else {
                                ErrorResultModel errorModel = new ErrorResultModel();
                                errorModel.setCode(70002);
                                errorModel.setMessage("请求异常");
                                callback.onCommonError(errorModel);
                            }
                        } else if (ex instanceof SocketTimeoutException) {
                            ErrorResultModel errorModel = new ErrorResultModel();
                            errorModel.setCode(70003);
                            errorModel.setMessage("请求超时");
                            callback.onCommonError(errorModel);
                        } else {
                            ErrorResultModel errorModel = new ErrorResultModel();
                            errorModel.setCode(70004);
                            errorModel.setMessage("其他异常");
                            callback.onCommonError(errorModel);
                        }
                    }

                    @Override
                    public void onFinished() {
                        log("请求完成");
                        callback.onFinished();
                    }
                }
        );
    }

    /**
     * 判断网络是否可用
     */
    public boolean isNetworkAvailable(Context context) {
        // Any exception, a missing ConnectivityManager or no active network all count as
        // unavailable; otherwise the active network's isAvailable decides.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
            if (networkinfo == null) {
                return false;
            }
            return networkinfo.isAvailable();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 日志（只读取调试开关，不输出内容）
     */
    private void log(String message) {
        // Calling this before XutilInit.getInstance has run creates that instance with debug still
        // true.
        boolean debug = XutilInit.getInstance().debug;
    }

    /**
     * Adds onCommonError to the xUtils callback so each failure routed through doRequest also
     * arrives as an ErrorResultModel.
     */
    public interface HttpCallback extends org.xutils.common.Callback.CommonCallback<String> {
        void onCommonError(ErrorResultModel errorModel);
    }

    /**
     * Get请求
     */
    public void get(RequestParams params, HttpCallback callback) {
        // The four verbs differ only in the HttpMethod passed; params may be null, but callback is
        // used without a null check.
        doRequest(HttpMethod.GET, params, callback);
    }

    /**
     * Post 请求
     */
    public void post(RequestParams params, HttpCallback callback) {
        doRequest(HttpMethod.POST, params, callback);
    }

    /**
     * Put 请求
     */
    public void put(RequestParams params, HttpCallback callback) {
        doRequest(HttpMethod.PUT, params, callback);
    }

    /**
     * Delete 请求
     */
    public void delete(RequestParams params, HttpCallback callback) {
        doRequest(HttpMethod.DELETE, params, callback);
    }
}
