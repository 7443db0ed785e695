/*
 * Lazily created singleton that turns JPush operation results into log lines. Each of the four
 * callbacks builds a label from the message's own fields (alias, tags, the checked tag with its
 * state, or mobile number) and passes it to log. log picks info or error from the error code. The
 * Context argument goes unused in every callback.
 */
package com.belmedor.tmbus.utils;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of the push alias, tag and mobile-number operations (from
 * PushMessageReceiver) and logs whether each one succeeded.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    private static TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {
    }

    /**
     * synchronized, so two first calls on different threads cannot each create an instance; later
     * calls return the stored one.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias " + jPushMessage.getAlias(), jPushMessage);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tags " + jPushMessage.getTags(), jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag " + jPushMessage.getCheckTag() + ": " + jPushMessage.getTagCheckStateResult(), jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("mobile number " + jPushMessage.getMobileNumber(), jPushMessage);
    }

    private void log(String operation, JPushMessage jPushMessage) {
        // 0 is success; any other code is the push service's error code.
        if (jPushMessage.getErrorCode() == 0) {
            // The sequence number is logged only on success; a failure logs the error code
            // instead.
            Log.i(TAG, operation + " succeeded, sequence " + jPushMessage.getSequence());
        } else {
            Log.e(TAG, operation + " failed, error code " + jPushMessage.getErrorCode());
        }
    }
}
