/*
 * Returns true for calls within 3000 ms of the last accepted call; rejected calls don't reset the
 * window, and every caller shares it.
 */
package com.belmedor.base.util;

public abstract class NoDoubleClickUtil {

    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();//当前系统时间
        long interval = currentTime - lastClickTime;//两次单击时间间隔
        if (0 < interval && interval < 3000) {//根据两次单击间隔与定义的双击范围比较从而判断是否双击
            return true;
        }
        lastClickTime = currentTime;//记录单击时间
        return false;
    }

}
