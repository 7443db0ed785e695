/*
 * Reads screen width and height from the display metrics, converts dp to pixels through
 * DisplayUtils, and detaches a view from its parent.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.utils.DisplayUtils;

/** Screen size, dp conversion and detaching a view, for the ad screens. */
public abstract class UIUtils {

    public static int getScreenWidth(Context context) {
        // Both sizes are in pixels and follow the current orientation, so width and height swap
        // when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dp2px(context, dp);
    }

    public static void removeFromParent(View view) {
        // Does nothing when the view is null or its parent is not a ViewGroup, so it can be called
        // on a view that is already detached.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
