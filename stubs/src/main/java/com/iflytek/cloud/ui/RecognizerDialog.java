// Stand-in for iFlytek speech SDK's RecognizerDialog (it records the user and dictates on its
// maker's servers). What the user says comes from a setting (system property) stub.speech.text:
// show() returns it as one final result in the SDK's dictation JSON, on the main thread. Without
// the setting, nothing was heard: error 10118.
package com.iflytek.cloud.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognizerDialog {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        if (initListener != null) {
            handler.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        final RecognizerDialogListener l = listener;
        if (l == null) {
            return;
        }
        final String text = System.getProperty("stub.speech.text");
        handler.post(() -> {
            if (text == null || text.isEmpty()) {
                l.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
            } else {
                l.onResult(new RecognizerResult(toIatJson(text)), true);
            }
        });
    }

    /** The SDK's dictation result: {"sn":1,"ls":true,"ws":[{"cw":[{"w":text}]}]}. */
    private static String toIatJson(String text) {
        try {
            JSONObject word = new JSONObject().put("w", text).put("sc", 0);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
