package com.belmedor.netcar.model;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

/**
 * A waypoint of a drawn route: its marker type, its station name and its position.
 */
public class ThroughMarkerModel implements Serializable {

    private int type;
    private String name;
    private LatLonPoint point;

    public ThroughMarkerModel(int type, String name, LatLonPoint point) {
        this.type = type;
        this.name = name;
        this.point = point;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
