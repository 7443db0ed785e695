/*
 * Serializable estimate for one station of a vehicle's schedule: station id and name, expected
 * time and distance, all kept as strings.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 车辆到各站的排班
 */
public class BusScheduleModel implements Serializable {
    private String id;
    private String stationId;//站点编号
    private String stationName;//站点名称
    /**
     * Kept as text, as received, with no parsing here.
     */
    private String time;//预计到站时间
    private String distance;//距离

    public String getId() {
        return id;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTime() {
        return time;
    }

    public String getDistance() {
        return distance;
    }
}
