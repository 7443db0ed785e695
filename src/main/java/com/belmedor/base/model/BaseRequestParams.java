/*
 * Builds xUtils request parameters for a URL. Every request gets a fixed set of JSON and client
 * headers, the app version, a device description and a time-stamped x-authorized-token. When a
 * login token is cached, a Bearer Authorization header built from it is added as well.
 */
package com.belmedor.base.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.library.util.utils.AppUtil;
import com.tmkj.library_application.BaseApplication;

import org.xutils.http.RequestParams;

public class BaseRequestParams extends RequestParams {

    public BaseRequestParams(String url) {
        super(url, null, null, null);

       setHeader("User-Agent", "BusXing/Android");
       setHeader("x-requested-with", "XMLHttpRequest");
       setHeader("Accept-Language", "zh-cn,zh;q=0.5");
       setHeader("content-type", "application/json");
        setHeader("Accept-Language", " zh-CN");
       setHeader("channel", "1");
       setHeader("appVersion", AppUtil.getVersionName(BaseApplication.getContext()));
       // Joins brand, model and system version with '|', giving a value of the form
       // brand|model|version.
       setHeader("phoneInfo", SystemUtil.getDeviceBrand() + "|" + SystemUtil.getSystemModel() + "|" + SystemUtil.getSystemVersion());
       setHeader("x-authorized-token", generateAuthToken());
       setHeader("X-User-Security", "true");

        // The cached login token is a JSON string of AssessTokenAndRefreshTokenModel. Only its
        // access token is sent, prefixed with 'Bearer ', and the cache is read twice.
        if(!TextUtils.isEmpty(AppCacheUtil.getLoginToken())){
      setHeader("Authorization", "Bearer " + new Gson().fromJson(AppCacheUtil.getLoginToken(), AssessTokenAndRefreshTokenModel.class).getAccessToken());
        }

    }




    /**

     * 生成 x-authorized-token 请求头的值

     */

    public String generateAuthToken() {
        String name = "t123456";

        // Milliseconds since the epoch as a decimal string, so the plain text changes with the
        // time of the call.
        String timestamp = System.currentTimeMillis() + "";

        String plain = name + ":" + timestamp;

        String token = null;

        try {

            // RSA-encrypts the name:timestamp text with the configured public key. On any
            // exception the stack trace is printed and token stays null.
            token = RSAUtil.encrypt(plain, Contects.loginPublicKey);

        } catch (Exception e) {

            e.printStackTrace();

        }

        // The result has the form 'Simple <name>:<timestamp>:<cipher>'. If encryption failed, the
        // last part is the text 'null'.
        return "Simple " + plain + ":" + token;

    }

}
