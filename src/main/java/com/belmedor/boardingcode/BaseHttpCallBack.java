package com.belmedor.boardingcode;

import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

/**
 * HttpCallback that reports each request once through onResult: true with the body on success,
 * false with the error message on failure.
 */
public abstract class BaseHttpCallBack implements HttpUtils.HttpCallback {

    public abstract void onResult(boolean success, String result);

    @Override
    public void onSuccess(String result) {
        onResult(true, result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onCommonError(ErrorResultModel errorModel) {
        onResult(false, errorModel.getMessage());
    }
}
