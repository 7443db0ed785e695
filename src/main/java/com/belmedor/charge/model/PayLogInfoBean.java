/*
 * Serializable bill line with an id, insertion time, status, station name and a long total price;
 * MonthBillBean holds these in its list, and every field except the id has a getter.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class PayLogInfoBean implements Serializable {

    private String  id;
    private String  insTime;
    private int status;
    private String  stationName;
    private long totalPrice;

    public String getInsTime() {
        return this.insTime;
    }

    public String getStationName() {
        return this.stationName;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTotalPrice() {
        return this.totalPrice;
    }
}
