// Stand-in for iFlytek speech SDK's RecognizerResult: one dictation result, as the SDK's JSON.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
