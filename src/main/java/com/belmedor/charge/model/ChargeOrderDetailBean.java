/*
 * Read-only details of one charging order: names, timestamps, status, energy charged, a ticket
 * flag, and money fields held as long with separate discount amounts. It also holds a list of
 * PayLogDeductionBean entries, and getPayLogDeduction returns that stored list itself rather than
 * a copy.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class ChargeOrderDetailBean implements Serializable {

    private String branchName;
    private String id;
    private String insTime;
    private String stationName;

    private double chargeValue;
    private String chargerName;
    private boolean useTicket;
    private String creTime;
    /**
     * Money fields are integral longs, unlike the double chargeValue; this class does not fix
     * their unit.
     */
    private long elecPrice;
    private long discountAmount;
    private int status;
    /**
     * length is a String here, while ChargeOrderNewBean keeps it as an int.
     */
    private String length;
    /**
     * parkNo, chargerNo and jfAmount have no getter.
     */
    private String parkNo;
    private String chargerNo;
    private long jfAmount;
    private long serviceFee;
    private long serviceDiscountAmount;
    private long price;
    private List<PayLogDeductionBean> payLogDeduction;

    public String getBranchName() {
        return branchName;
    }

    public double getChargeValue() {
        return chargeValue;
    }

    public String getLength() {
        return length;
    }

    public int getStatus() {
        return status;
    }

    public String getStationName() {
        return stationName;
    }

    public boolean getUseTicket() {
        return useTicket;
    }

    public long getPrice() {
        return price;
    }

    public String getChargerName() {
        return chargerName;
    }

    public String getCreTime() {
        return creTime;
    }

    public String getId() {
        return id;
    }

    public long getElecPrice() {
        return elecPrice;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public String getInsTime() {
        return insTime;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getServiceDiscountAmount() {
        return serviceDiscountAmount;
    }

    public List<PayLogDeductionBean> getPayLogDeduction() {
        return payLogDeduction;
    }

}
