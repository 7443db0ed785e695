// Stand-in for Pangle's TTAdManager: makes ad loaders whose every request fails (no ad is served).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class TTAdManager {
    static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad";

    /**
     * Unlike Pangle's loaders, these fetch nothing: each request fails with NO_AD on the main
     * thread, and a null listener gets nothing.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
                fail(listener, l -> l.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
            }

            @Override
            public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
                fail(listener, l -> l.onError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                fail(listener, l -> l.onError(NO_AD, NO_AD_MSG));
            }
        };
    }

    private static <L> void fail(L listener, Consumer<L> call) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> call.accept(listener));
        }
    }
}
