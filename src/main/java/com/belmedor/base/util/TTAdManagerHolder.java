/*
 * Initializes the ad SDK from the app-id and app-name string resources, with mediation and
 * multi-process support on and debug off. init delegates to initSdk, which checks the static sInit
 * flag and shows a Toast instead of initializing a second time. getAdManager returns the SDK's
 * manager whatever the state of the flag.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.belmedor.base.R;

public abstract class TTAdManagerHolder {

    public static boolean sInit;

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(context.getResources().getString(R.string.ad_app_is_formal))
                .appName(context.getResources().getString(R.string.app_name))
                .debug(false)
                .themeStatus(0)
                .useMediation(true)
                .supportMultiProcess(true)
                .build();
    }

    private static void initSdk(final Context context) {
        if (sInit) {
            Toast.makeText(context, "您已经初始化过了", Toast.LENGTH_LONG).show();
            return;
        }
        TTAdSdk.init(context, buildConfig(context));
        // The flag is set only after TTAdSdk.init returns, so an exception thrown there leaves it
        // false.
        sInit = true;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        initSdk(context);
    }

    public static boolean isInitialized() {
        return sInit;
    }
}
