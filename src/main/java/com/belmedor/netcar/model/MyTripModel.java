/*
 * Serializable trip order row shown by FragmentMyTripOrder. lineType, the count from getBuyDates,
 * orderId, tripId and dates decide which detail screen opens and what it receives; lineId has no
 * getter.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class MyTripModel implements Serializable {

    private String lineId;
    private String buyType;
    private String orderId;
    private String dates;
    private String tripId;
    private String buyDates;
    private String startStationName;
    private String endStationName;
    private String startTime;
    private int lineType;

    /**
     * Splits the comma-joined buyDates on each call into a fixed-size list, for example "a,b,c"
     * into three entries. A null buyDates throws NullPointerException.
     */
    public List<String> getBuyDates() {
        return Arrays.asList(buyDates.split(","));
    }

    public String getBuyType() {
        return buyType;
    }

    public String getDates() {
        return dates;
    }

    public String getEndStationName() {
        return endStationName;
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

    public String getTripId() {
        return tripId;
    }
}
