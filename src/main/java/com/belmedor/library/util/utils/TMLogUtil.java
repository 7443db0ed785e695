/*
 * Wraps android.util.Log. The one-argument calls write under the fixed tag and the two-argument
 * calls under the caller's tag, at debug, info or error level. Each alias does the same as the
 * call it forwards to.
 */
package com.belmedor.library.util.utils;

import android.util.Log;

/** The app's log calls, all written under the tag "TMLog" unless a tag is given. */
public class TMLogUtil {

    private static final String TAG = "TMLog";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void logDebug(String msg) {
        d(msg);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }
}
