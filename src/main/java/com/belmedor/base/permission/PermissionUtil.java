package com.belmedor.base.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Runtime permission requests. Each request is queued, and PermissionActivity handles the head
 * of the queue; when it is done, finishRequest drops it and starts the next one.
 */
public class PermissionUtil {

    static RequestQueue requestQueue = new RequestQueue();
    /** The request made last, which setFailedCallBack completes. */
    private static RequestBean lastRequest;

    public static void requestPermissions(Context context, String[] permissions, SuccessCallback successCallback) {
        lastRequest = new RequestBean(permissions, null, successCallback);
        enqueue(context, lastRequest);
    }

    /** The denial callback of the request made last. */
    public static void setFailedCallBack(FailedCallBack failedCallBack) {
        if (lastRequest != null) {
            lastRequest.failedCallBack = failedCallBack;
        }
    }

    /** Asks again for a denied request, this time without explaining first. */
    public static void requestAgain(Context context, RequestBean requestBean) {
        requestBean.setHandled(true);
        requestBean.next = null;
        enqueue(context, requestBean);
    }

    private static void enqueue(Context context, RequestBean requestBean) {
        boolean idle = requestQueue.head == null;
        requestQueue.enqueue(requestBean);
        if (idle) {
            startPermissionActivity(context);
        }
    }

    /** Drops the finished request at the head and starts the next one, if any. */
    public static void finishRequest(Context context) {
        RequestBean head = requestQueue.head;
        if (head != null) {
            requestQueue.head = head.next;
            head.next = null;
        }
        if (requestQueue.head != null) {
            startPermissionActivity(context);
        }
    }

    private static void startPermissionActivity(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showGoSettingDialog(Activity activity, String message, String cancelText, String settingText,
                                           DialogInterface.OnClickListener settingListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(settingText, settingListener)
                .show();
    }

    public static void showRationaleDialog(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", okListener)
                .show();
    }
}
