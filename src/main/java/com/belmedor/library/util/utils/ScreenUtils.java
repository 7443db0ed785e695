/*
 * Screen width and dp/pixel conversion, with dp to pixels handed to DisplayUtils so both classes
 * round the same way.
 */
package com.belmedor.library.util.utils;

import android.content.Context;

/** Screen size and dp/pixel conversion. */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DisplayUtils.dp2px(context, dp);
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest value: 46 px at density 3 is 15.33 and
     * gives 15.
     */
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
