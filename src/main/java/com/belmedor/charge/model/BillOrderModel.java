/*
 * Charging order record with a mutable select flag for marking orders in a list. Only the names,
 * id, insert time and pay amount are readable.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class BillOrderModel implements Serializable {

    private String branchName;
    private String id;
    private String insTime;
    /**
     * Boxed Integer, so getPayAmount returns null rather than 0 when no amount was set.
     */
    private Integer payAmount;
    private String stationName;

    private boolean select;
    /**
     * The fields from branchNo down have no getter and are carried only in the serialized form.
     */
    private String branchNo;
    private String chargerName;
    private String chargerNo;
    private String stationNo;
    private String creTime;
    private Integer length;
    private Integer price;
    private Integer elecPrice;
    private String cusId;
    private Integer serviceFee;
    private Integer status;
    private String payTime;
    private Double chargeValue;

    public String getBranchName() {
        return branchName;
    }

    public String getId() {
        return id;
    }

    public String getInsTime() {
        return insTime;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public String getStationName() {
        return stationName;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
