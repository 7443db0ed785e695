/*
 * Serializable vehicle model option with its name, spec, image, seat count and pricing figures
 * (begin distance, begin price, over price, kilo base), all held as long. carNum is the only field
 * with a setter, so it is the one value callers change on an existing instance; modelId has no
 * getter.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class BusinessCarTypeModel implements Serializable {

    private String id;
    private String modelId;
    private String vehicleModelId;
    private String modelName;
    private String modelSpec;
    private String modelImage;
    private String peopleNum;
    private long beginDistance;
    private long beginPrice;
    private long overPrice;
    private long kiloBase;
    private int carNum;

    /**
     * The only mutator; the other eleven fields can be set only outside this class's methods.
     */
    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public long getBeginDistance() {
        return beginDistance;
    }

    public long getBeginPrice() {
        return beginPrice;
    }

    public int getCarNum() {
        return carNum;
    }

    public String getId() {
        return id;
    }

    public long getKiloBase() {
        return kiloBase;
    }

    public String getModelImage() {
        return modelImage;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelSpec() {
        return modelSpec;
    }

    public long getOverPrice() {
        return overPrice;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }
}
