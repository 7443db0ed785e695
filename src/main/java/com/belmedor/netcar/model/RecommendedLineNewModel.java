/*
 * Serializable recommended line with an id, station names, a start time string, a real and an
 * original price as long, and a trip status code. Every field except lineId has a getter and none
 * has a setter.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class RecommendedLineNewModel implements Serializable {

    private String id;
    private String lineId;
    private String startStationName;
    private String endStationName;
    private String startTime;
    private long realPrice;
    private long originPrice;
    private int tripStatus;

    public String getEndStationName() {
        return endStationName;
    }

    public String getId() {
        return id;
    }

    public long getOriginPrice() {
        return originPrice;
    }

    public long getRealPrice() {
        return realPrice;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTripStatus() {
        return tripStatus;
    }
}
