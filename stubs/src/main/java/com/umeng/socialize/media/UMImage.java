// Stand-in for Umeng share's UMImage: an image to share. Sharing ends cancelled, so it isn't kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
