/*
 * Station entry with getters but no setters or explicit constructor, so its values come from
 * reflection-based mapping such as Gson. ServerNetCarURL puts instances into the stations array of
 * the pre-price bodies, where all seven fields are serialized, id and sort included.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class StationIdBean implements Serializable {

    private String id;
    private String stationId;
    private String stationName;
    private int sort;
    private double gcjLat;
    private double gcjLng;
    private int stationType;


    public double getGcjLat() {
        return gcjLat;
    }

    public double getGcjLng() {
        return gcjLng;
    }

    public int getSort() {
        return sort;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public int getStationType() {
        return stationType;
    }
}
