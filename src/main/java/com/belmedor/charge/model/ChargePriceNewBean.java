/*
 * Read-only tariff for one time slot: start and end time, electricity, service and total price,
 * and a discounted total, all as strings. It also has an int isCurrent marker and an int type.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargePriceNewBean implements Serializable {

    private String totalPrice;
    /**
     * isCurrent is an int rather than a boolean, and this class does not say which values mark the
     * current slot.
     */
    private int isCurrent;
    private String endTime;
    private int type;
    private String servePrice;
    private String totalPriceDiscount;
    private String id;
    private String electricPrice;
    private String startTime;

    public String getElectricPrice() {
        return electricPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public String getServePrice() {
        return servePrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPriceDiscount() {
        return totalPriceDiscount;
    }

    public int getType() {
        return type;
    }
}
