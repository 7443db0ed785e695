/*
 * Read-only detail of one charging notice: order id, station, terminal and charger names, length,
 * charge value, price and insert time. All of these are strings, so callers format them without
 * conversion.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargeNewsDetailModel implements Serializable {

    private String length;
    private String insTime;
    private String orderId;
    private String serviceType;
    private String chargeValue;
    private String chargeName;
    private String price;
    private String branchName;
    private String stationName;
    /**
     * inMessage, title, serviceType and type have no getter and travel only in the serialized
     * form.
     */
    private String inMessage;
    private String title;
    private String type;

    public String getBranchName() {
        return branchName;
    }

    public String getLength() {
        return length;
    }

    public String getChargeValue() {
        return chargeValue;
    }

    public String getChargeName() {
        return chargeName;
    }


    public String getPrice() {
        return price;
    }

    public String getStationName() {
        return stationName;
    }

    public String getInsTime() {
        return insTime;
    }

    public String getOrderId() {
        return orderId;
    }
}
