package com.belmedor.base.model;

import com.amap.api.maps.model.LatLng;

/** What a trip's start or end marker shows: where, its name, which end (type) and the trip status. */
public class StartAndEndMarkerModel {
    private int type;
    private int status;
    private LatLng latLng;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
