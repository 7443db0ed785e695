/*
 * Serializable nearby station with its id, name, distance, coordinates, and the lines that pass
 * it.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 附近站点及经过的线路
 */
public class PeripheralLineBean implements Serializable {
    private String stationId;//站点编号
    private String stationName;//站点名称
    /**
     * The distance is in metres, held as a double.
     */
    private double distance;//距离 米
    private double lat;
    private double lng;
    /**
     * These lines are the ones that PeripheralLineGvAdapter shows by name.
     */
    private List<LineBusModel> lineList;//经过的线路

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public double getDistance() {
        return distance;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<LineBusModel> getLineList() {
        return lineList;
    }
}
