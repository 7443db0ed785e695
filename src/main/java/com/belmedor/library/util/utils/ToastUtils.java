package com.belmedor.library.util.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.tmkj.library_application.BaseApplication;

/**
 * Toasts on the application context: CS centred and short, CL centred and long, BL at the
 * bottom and long.
 */
public class ToastUtils {

    public static void showCSToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showCLToast(String msg) {
        show(msg, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    public static void showBLToast(String msg) {
        show(msg, Toast.LENGTH_LONG, Gravity.BOTTOM);
    }

    private static void show(String msg, int duration, int gravity) {
        Toast toast = Toast.makeText(BaseApplication.getContext(), msg, duration);
        if (gravity == Gravity.CENTER) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
