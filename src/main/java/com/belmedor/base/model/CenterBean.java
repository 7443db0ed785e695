/*
 * Holds one map point as two doubles. getLatitude() and getLongitude() read the same fields as
 * getLat() and getLng(), so either spelling gives the same value.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/** A point on the map: latitude and longitude. */
public class CenterBean implements Serializable {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }
}
