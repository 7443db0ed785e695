package com.belmedor.base.model;

import java.io.Serializable;

/**
 * The server's answer to creating a payment: the order, and what the chosen payment needs
 * (payReturn, or data in the recharge services' form).
 */
public class PayModel implements Serializable {
    private String orderPayId;
    private PayReturn payReturn;
    private PayReturn data;

    public String getOrderPayId() {
        return orderPayId;
    }

    public PayReturn getPayReturn() {
        return payReturn;
    }

    public PayReturn getData() {
        return data;
    }

    /**
     * Alipay's order text (orderInfo, or orderString), WeChat Pay's request fields, or a
     * balance payment's outcome (success, message, result).
     */
    public static class PayReturn implements Serializable {
        private boolean success;
        private String message;
        private String result;
        private String orderInfo;
        private String orderString;
        private String appid;
        private String partnerid;
        private String prepayid;
        @com.google.gson.annotations.SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }

        public String getMsg() {
            return message;
        }

        public String getResult() {
            return result;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public String getOrderString() {
            return orderString;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
