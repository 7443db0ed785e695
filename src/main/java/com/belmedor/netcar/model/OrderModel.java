/*
 * Serializable order record with station names, person count and buy type as strings, four long
 * amounts (service, order, refund, pay), and pay type, status and line type as int codes. payTime
 * has no getter, and every other field is read-only.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class OrderModel implements Serializable {

    private String id;
    private String orderTime;
    private String buyDates;
    private String personCount;
    private String buyType;
    private String downStation;
    private String upStation;
    private long serviceAmount;
    private long orderAmount;
    private long refundAmount;
    private long payAmount;
    private String payTime;
    private int payType;
    private int status;
    private int lineType;


    /**
     * Returns a raw List of the comma-separated buyDates, built fresh and fixed-size on each call,
     * for example "a,b" into two entries. A null buyDates throws NullPointerException.
     */
    public List getBuyDates() {
        return Arrays.asList(buyDates.split(","));
    }

    public String getBuyType() {
        return buyType;
    }

    public String getDownStation() {
        return downStation;
    }

    public String getId() {
        return id;
    }

    public int getLineType() {
        return lineType;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public String getPersonCount() {
        return personCount;
    }

    public long getRefundAmount() {
        return refundAmount;
    }

    public long getServiceAmount() {
        return serviceAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getUpStation() {
        return upStation;
    }
}
