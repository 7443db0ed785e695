/*
 * Read-only summary of a charging order. Only status, price, id, insert time and pay amount are
 * exposed, with money fields as long. The other names, numbers and the charge value are carried
 * only in serialized form.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargeOrderNewBean implements Serializable {

    private String branchName;
    private String branchNo;
    private String cusId;
    private String id;
    private String chargerName;
    private String insTime;
    private long payAmount;
    private double chargeValue;
    private long price;
    private int status;
    private int length;
    private String stationName;
    private String stationNo;
    private String chargerNo;

    public int getStatus() {
        return status;
    }

    public long getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getInsTime() {
        return insTime;
    }

    public long getPayAmount() {
        return payAmount;
    }
}
