// Stand-in for Pangle's TTAdSdk. Ads come from their maker's servers, which can't be reached: the
// SDK initialises, but start() reports failure, and every ad request fails, so the app's own
// fallbacks run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.fail(TTAdManager.NO_AD, "ad server not reachable"));
    }
}
