/*
 * Serializable trip entry for a single date, with start and end station names, a start time
 * string, lineType and the owning orderId. Every field except lineId has a getter and none has a
 * setter.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class MyTripByDateModel implements Serializable {

    private String id;
    private String lineId;
    private String startStationName;
    private String endStationName;
    private int lineType;
    private String startTime;
    private String orderId;

    public String getEndStationName() {
        return endStationName;
    }

    public String getId() {
        return id;
    }

    public int getLineType() {
        return lineType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public String getStartTime() {
        return startTime;
    }
}
