/*
 * Serializable station that shares a name with others, distinguished by its id and its
 * coordinates.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 同名站点
 */
public class StationBean implements Serializable {
    private String id;//站点编号
    private String name;//站点名称
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
