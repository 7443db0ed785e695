package com.belmedor.base.util;

import android.app.Activity;
import android.view.View;

import com.belmedor.base.databinding.MediationListitemAdLargePicBinding;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/** The view of a self-rendered feed ad, in the large-picture ad layout. */
public abstract class FeedAdUtils {

    public static View createFeedAdView(TTFeedAd ad, Activity activity, View convertView,
                                        TTNativeAd.AdInteractionListener listener) {
        return MediationListitemAdLargePicBinding.inflate(activity.getLayoutInflater()).getRoot();
    }
}
