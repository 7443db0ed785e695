package com.belmedor.library.xutil.model;

/**
 * A failed request as HttpUtils reports it: the server's own error body ({"code":..,
 * "message":..}), or one of HttpUtils' codes 70001 (offline or no connection), 70002 (HTTP
 * error), 70003 (timeout) and 70004 (other).
 */
public class ErrorResultModel {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return message;
    }

    public String getMsg() {
        return message;
    }
}
