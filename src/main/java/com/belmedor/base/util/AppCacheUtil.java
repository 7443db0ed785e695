/*
 * Keeps login state in the app-wide cache reached through CacheUtils on the application instance:
 * the token, the login phone, the login date and a cached user object. It also sets up push
 * delivery. setLoginToken writes the key that getToken and getLoginToken read and then stamps or
 * clears the date; setToken writes the same key without touching the date. initPushAlias decides
 * between a server request and JPush alias registration, based on the notice setting and the
 * agreement flag.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.belmedor.base.model.UserModel;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.tmkj.library_application.BaseApplication;

import org.xutils.common.Callback;

public abstract class AppCacheUtil {
    /**
     * The login token JSON (the same value as getLoginToken), or "" when nobody is logged in; the
     * screens ask it whether the user is logged in.
     */
    public static String getToken() {
        // Returns "" when the cache is unavailable or StringUtils.isEmpty reports the stored token
        // empty; otherwise it reads the key a second time and returns that value.
        String toke = "";
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        if (cacheUtils == null) {
            return toke;
        }
        if (StringUtils.isEmpty(cacheUtils.getString(Contects.loginAccessTokenRefreshTokenKey))) {
            return toke;
        }
        return cacheUtils.getString(Contects.loginAccessTokenRefreshTokenKey);
    }

    /**
     * Unlike getToken, it checks neither the cache nor the value, so the stored value comes back
     * exactly as the cache returns it.
     */
    public static String getLoginToken() {
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        return cacheUtils.getString(Contects.loginAccessTokenRefreshTokenKey);
    }

    /**
     * The cast expects the object that saveUser stores under "user", the only key these two
     * methods share.
     */
    public static UserModel getCachedUser() {
        return (UserModel) CacheUtils.get(BaseApplication.getInstance()).getObject("user");
    }

    public static String getLoginPhone() {
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        return cacheUtils.getString(Contects.loginPhoneKey);
    }

    /**
     * Writes the same key as setLoginToken but leaves the stored login date as it was.
     */
    public static void setToken(String token) {
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        cacheUtils.putString(Contects.loginAccessTokenRefreshTokenKey, token);
    }

    public static void setLoginToken(String loginToken) {
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        cacheUtils.putString(Contects.loginAccessTokenRefreshTokenKey, loginToken);
        // A non-empty login token stamps today's date as yyyy-MM-dd. An empty or null token clears
        // the date to "".
        if (!StringUtils.isEmpty(loginToken)) {
            setLoginDate(DateTimeUitl.getCurrentTime("yyyy-MM-dd"));
        } else {
            setLoginDate("");
        }
    }

    public static void setLoginDate(String date) {
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        cacheUtils.putString(Contects.accessTokenRefreshTokenDataKey, date);
    }

    public static void setLoginPhone(String phone) {
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        cacheUtils.putString(Contects.loginPhoneKey, phone);
    }

    public static void fetchServerInfo(Context context) {
        // Posts the push-token parameters built from the device id; none of the callbacks act on
        // success, errors or cancellation.
        HttpUtils.getInstance().post(ServerBaseURL.createJpushTokenParams(ViewUtil.getDeviceId(context)), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {


            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    public static void initPushAlias(Context context) {
        // A stored notice setting of 0 skips all push setup.
        if (CacheUtils.get(BaseApplication.getInstance()).getInt(Contects.acceptNoticeNewKey) == 0) {
            return;
        }
        // Locking on the class makes concurrent callers run the branch below one at a time.
        synchronized (AppCacheUtil.class) {
            // With the agreement flag set, only a logged-in user triggers the server request.
            // Otherwise JPush is resumed and its alias is set to the device id, with 0 as the
            // sequence argument.
            if (Contects.agreementFlag) {
                if (!TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    fetchServerInfo(context);
                }
            } else {
                JPushInterface.resumePush(context);
                JPushInterface.setAlias(context, 0, ViewUtil.getDeviceId(context));
            }
        }
    }

    public static void saveUser(UserModel userModel) {
        // Stores the model under "user", the key getCachedUser reads back.
        CacheUtils.get(BaseApplication.getInstance()).putObject("user", userModel);
    }
}
