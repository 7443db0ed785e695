// Stand-in for ucrop's ScreenUtils (missing from the served PictureSelector/ucrop builds): dp to px.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
