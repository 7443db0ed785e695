/*
 * Does app startup work as a started service. If the city supports carpooling or special car, it
 * fetches system parameters and copies the known integer codes into static Contects fields. If a
 * login token is cached, the token is JSON of the token model, which is parsed and refreshed. On
 * success the refreshed model replaces the cached token, and on a common error the user is logged
 * out. A static initialized flag, set in onStart and cleared in onDestroy, gates the start and
 * stop helpers.
 */
package com.belmedor.tmbus.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.netcar.model.CarpoolSystemModel;
import com.belmedor.tmbus.AppContext;
import com.belmedor.tmbus.utils.ServerAppURL;

import java.util.List;

import org.xutils.common.Callback;

public class InitService extends Service {
    AssessTokenAndRefreshTokenModel tokenModel;
    /**
     * Static, so it reflects whether any InitService instance has started and not yet been
     * destroyed.
     */
    private static boolean initialized = false;
    private void loadSystemConfig(){
        // The response is expected to be a JSON array of parameter models, each with a code and a
        // value.
        HttpUtils.getInstance().get(ServerBaseURL.createTypeParams("1"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson parser = new Gson();
                List<CarpoolSystemModel> models = parser.fromJson(result,new TypeToken<List<CarpoolSystemModel>>(){}.getType());
                for(CarpoolSystemModel model:models){

                    // Codes not listed here are ignored. Each matched value must be an integer
                    // string for parseInt, for example "30" becomes 30.
                    switch (model.getParameterCode()){
                        case "LINE_TIME_TOSTART":
                            Contects.lineTimeToStart = Integer.parseInt(model.getParameterVal());
                            break;
                        case "LINE_TIME_DISPATCH":{
                            Contects.lineTimeDispatch = Integer.parseInt(model.getParameterVal());
                            break;
                        }
                        case "LINE_TIME_BEFORE_START":
                            Contects.lineTimeBeforeStart = Integer.parseInt(model.getParameterVal());
                            break;
                        case "LINE_COUNT_MAX_NOTDISPATCH":
                            Contects.lineCountMaxNotDispatch = Integer.parseInt(model.getParameterVal());
                            break;
                        case "LINE_COUNT_MIN":
                            Contects.lineCountMin = Integer.parseInt(model.getParameterVal());
                            break;
                        case "ORDER_TICKET_MAX_ONCE":
                            Contects.orderTicketMaxOnce = Integer.parseInt(model.getParameterVal());
                            break;
                        default:
                            break;
                    }
                }
            }

            // Failed or cancelled config loads leave the Contects fields at their previous values.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {

            }
        });
    }

    //刷新access token
    private void refreshAccessToken(){
        // tokenModel is parsed in onCreate, and this runs only when a login token is cached.
        HttpUtils.getInstance().post(ServerAppURL.postTokenRefresh(tokenModel.getAccessToken(),tokenModel.getRefreshToken()),new HttpUtils.HttpCallback(){
            @Override
            public void onSuccess(String result) {
                Gson parser = new Gson();
                AssessTokenAndRefreshTokenModel model = parser.fromJson(result,AssessTokenAndRefreshTokenModel.class);
                // expiresIn is added to System.currentTimeMillis(), so it is taken as
                // milliseconds. For example, 3600000 gives an expiry one hour from now, formatted
                // as yyyy-MM-dd HH:mm:ss.
                model.setExpireTime(DateTimeUitl.formatDate(System.currentTimeMillis()+model.getExpiresIn(),"yyyy-MM-dd HH:mm:ss"));
        	    // The refreshed model's JSON is stored as the login token, the same value onCreate
        	    // parses back into tokenModel.
        	    AppCacheUtil.setLoginToken(new Gson().toJson(model));
            }

            // Network errors and cancellation keep the existing cached token. Only onCommonError
            // clears the login.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                // A common error on refresh logs the user out with the same steps as the type-10
                // push message: stop push, then clear the login token, login phone and cached
                // "user".
                JPushInterface.stopPush(AppContext.getInstance());
        	    AppCacheUtil.setLoginToken("");
        	    AppCacheUtil.setLoginPhone("");
                CacheUtils.getInstance(InitService.this).remove("user");
            }
        });
    }

    public static void start(Context context){
        // The guard depends on onStart having run. Two calls before then both call startService,
        // which Android delivers to a single service instance.
        if(!initialized){
            context.startService(new Intent(context,InitService.class));
        }
    }

    public static void stop(Context context){
        // The service is stopped only after onStart has marked it initialized.
        if(initialized){
            context.stopService(new Intent(context,InitService.class));
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        System.out.println("【初始化全局变量和accesstoken校验跟新的服务启动】");
        // System parameters are fetched only when the city config includes the carpooling or
        // special-car type.
        if(ViewUtil.hasCityConfigType(Contects.carpoolingTab)|| ViewUtil.hasCityConfigType(Contects.specialCarTab))
            loadSystemConfig();

        String loginName = AppCacheUtil.getLoginToken();
        // With no cached login token, no token model is parsed and no refresh is sent.
        if(!StringUtils.isEmpty(loginName)){
            Gson parser = new Gson();
            // The cached login token is the token model JSON.
            tokenModel = parser.fromJson(loginName,AssessTokenAndRefreshTokenModel.class);
    	    refreshAccessToken();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flag lets a later start call launch the service again.
        initialized = false;
        System.out.println("【初始化全局变量和accesstoken校验跟新的服务关闭】");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // The default onStartCommand calls this legacy callback, which marks the service as
        // running for the static helpers.
        initialized = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
