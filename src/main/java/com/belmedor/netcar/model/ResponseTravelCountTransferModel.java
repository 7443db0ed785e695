/*
 * Serializable trip-count result that is partly filled by the caller: arrival and start times, buy
 * dates, buy type and pay type have setters. Only the nested TravelOrderModel and the pay type can
 * be read; length, stations, prices and time have no accessors.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class ResponseTravelCountTransferModel implements Serializable {

    private int length;
    private List<String> buyDate;
    private String startTime;
    private String arrivalTime;
    private List<ResponseStationIdBean> stations;
    private int price;
    private int realPrice;
    private int time;
    private String buyType;
    private TravelOrderModel order;
    private int payType;

    public TravelOrderModel getOrder() {
        return order;
    }

    public int getPayType() {
        return payType;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * Takes a raw List into a List<String> field, so element types are not checked until an
     * element is read as a String.
     */
    public void setBuyDate(List buyDate) {
        this.buyDate = buyDate;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


}
