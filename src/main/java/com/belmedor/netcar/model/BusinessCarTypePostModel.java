/*
 * Serializable request payload for a chosen vehicle model, filled through setters and exposing no
 * getters. distance has no setter, so this class's methods leave it at its default 0.0.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class BusinessCarTypePostModel implements Serializable {

    private String modelId;
    private String modelName;
    private String vehicleModelId;

    private int peopleNum;
    private int carNum;
    private double distance;

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
