/*
 * Serializable station in a response, wrapping a StationIdBean with coordinates, order, name, type
 * and int walking distance and time; it has no accessors.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class ResponseStationIdBean implements Serializable {

    private StationIdBean station;
    private double lat;
    private double lng;
    private int order;
    private String stationName;
    private int type;
    private int walkingDistance;
    private int walkingtime;


}
