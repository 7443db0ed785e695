/*
 * Carries one record's int type plus text payment number, trade number, time, discount and price,
 * read through getters. No method sets any field, so values arrive only through reflection or
 * serialization.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CarcodeNewsDetailModel implements Serializable {

    private int type;
    private String payNo;
    private String tradeNo;
    private String time;
    private String serviceType;
    /**
     * Discount and price are text, so a caller must parse them before any arithmetic.
     */
    private String discount;
    private String price;
    private String line;
    private String title;
    private String state;

    public String getDiscount() {
        return discount;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getType() {
        return type;
    }

}
