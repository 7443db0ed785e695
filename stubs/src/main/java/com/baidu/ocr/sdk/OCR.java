// Stand-in for Baidu OCR SDK's OCR (recognition runs on its maker's servers). The card in the photo
// is given by settings (system properties): stub.ocr.name and stub.ocr.idnumber are what the front
// side of an ID card reads as; the back side carries neither. With neither set, nothing is
// recognised (error 216633). Results come on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

public class OCR {
    private static OCR instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        handler.post(() -> listener.onResult(new AccessToken("local")));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        final String name = System.getProperty("stub.ocr.name"), number = System.getProperty("stub.ocr.idnumber");
        handler.post(() -> {
            if (name == null && number == null) {
                listener.onError(new OCRError(216633, "recognize id card error"));
            } else if (IDCardParams.ID_CARD_SIDE_BACK.equals(params.getIdCardSide())) {
                listener.onResult(new IDCardResult(params.getIdCardSide(), null, null));
            } else {
                listener.onResult(new IDCardResult(params.getIdCardSide(),
                        name == null ? null : new Word(name), number == null ? null : new Word(number)));
            }
        });
    }
}
