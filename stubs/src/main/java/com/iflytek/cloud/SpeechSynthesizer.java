// Stand-in for iFlytek speech SDK's SpeechSynthesizer (synthesis runs on its maker's servers).
// Speaking begins and reports done on the main thread, with no sound.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private SynthesizerListener listener;

    /**
     * Each call builds a new synthesizer with its own parameters, unlike the SDK, whose
     * createSynthesizer returns one shared instance.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (initListener != null) {
            synthesizer.handler.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /**
     * Unlike the SDK, which reports buffering while it synthesizes, this never calls
     * onBufferProgress, onSpeakPaused, onSpeakResumed or onEvent.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        this.listener = listener;
        handler.post(() -> {
            if (this.listener == listener) {
                listener.onSpeakBegin();
            }
        });
        handler.post(() -> {
            if (this.listener == listener) {
                this.listener = null;
                listener.onSpeakProgress(100, 0, text.length());
                listener.onCompleted(null);
            }
        });
        return ErrorCode.SUCCESS;
    }

    public boolean isSpeaking() {
        return listener != null;
    }

    public void stopSpeaking() {
        listener = null;
    }
}
