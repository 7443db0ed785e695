/*
 * One vehicle's position: plate, label number, coordinates and an onStation flag. The same type
 * fills a station's at-stop and leaving lists as well as the line-wide allBusList and busList, so
 * code that reads one of these lists can read the others.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 站点车辆 位置model
 */
public class StationBusModel implements Serializable{
    /**
     * labelNo : 2
     * lat : 34.19678225
     * lng : 108.88778665
     * onStation : 0
     */

    private String busNo;
    private int labelNo;
    private double lat;
    private double lng;
    private int onStation;
    private int comfortIndex;
    private String busNoChar;

    public String getBusNo() {
        return busNo;
    }

    public int getLabelNo() {
        return labelNo;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getOnStation() {
        return onStation;
    }
}
