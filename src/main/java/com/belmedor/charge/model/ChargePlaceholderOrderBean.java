/*
 * Record of a placeholder order: amount, names, create, start and end times, order number, pay
 * status and time length. payStatus is the only field with a setter, so it can be updated on an
 * existing object.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargePlaceholderOrderBean implements Serializable {

    /**
     * The numeric fields are boxed Integers and may be null; unboxing a missing value throws
     * NullPointerException.
     */
    private Integer amount;
    private String branchName;
    private String chargerName;
    private String createTime;
    private String endTime;
    private String orderNo;
    private Integer payStatus;
    private String startTime;
    private String stationName;
    private Integer timeLength;
    /**
     * sessionId has no getter.
     */
    private String sessionId;

    public Integer getAmount() {
        return amount;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getChargerName() {
        return chargerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStationName() {
        return stationName;
    }

    public Integer getTimeLength() {
        return timeLength;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }
}
