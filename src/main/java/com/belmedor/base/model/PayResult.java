/*
 * Copies two entries out of the result map once, in the constructor. Nothing changes them
 * afterwards.
 */
package com.belmedor.base.model;

import java.util.Map;

/** Alipay's payV2 result map: resultStatus ("9000" is paid) and result. */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, as does a map that lacks either key.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
