/*
 * Serializable read-only view of a charter order: order, start and return times as plain strings,
 * start and end place names, contact details, distance, int price figures, payment type and
 * number, status, and a list of vehicle models. Several fields have no getter here: appendInfo,
 * price, peopleNum, acceptMode, bizOrderTimeOut, systemTime and phone. Its prices are int, while
 * BusinessCarTypeModel uses long.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class BusinessCharterOrderModel implements Serializable {

    private String id;
    private String orderTime;
    private String startTime;
    private String returnTime;
    private String appendInfo;
    private double distance;
    private int originPrice;
    private int price;
    private int payPrice;
    private int peopleNum;
    private String contacts;
    private String contactPhone;
    private int payType;
    private String paymentNo;
    private int status;
    private int acceptMode;
    private int bizOrderTimeOut;
    private String upName;
    private String downName;
    private List<BusinessCarTypeModel> detailList;
    private String systemTime;
    private String phone;


    public String getContactPhone() {
        return contactPhone;
    }

    public String getContacts() {
        return contacts;
    }

    /**
     * Returns the stored list itself, so changes made by callers change this order. It is null if
     * the field was never filled.
     */
    public List<BusinessCarTypeModel> getDetailList() {
        return detailList;
    }

    public double getDistance() {
        return distance;
    }

    public String getDownName() {
        return downName;
    }

    public String getId() {
        return id;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public int getPayType() {
        return payType;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUpName() {
        return upName;
    }
}
