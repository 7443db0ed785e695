/*
 * Serializable station entry (coordinates, order, name, type) that is filled through setters only
 * and has no getters. It shares field names with ResponseStationIdBean, but the two types are not
 * related.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class CarPoolStationBean implements Serializable {

    private double lat;
    private double lng;
    private int order;
    private String stationName;
    private int type;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
