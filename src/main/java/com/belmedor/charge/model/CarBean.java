/*
 * Read-only vehicle record: plate number, type, production date, life, id and a default marker.
 * Its fields are set only by deserialization or reflection-based mapping.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class CarBean implements Serializable {

    private String carNo;
    private String carType;
    /**
     * Held as an int rather than a boolean and returned unchanged by getDefaul.
     */
    private int defaul;
    private String id;
    private String life;
    private String productDate;

    public String getCarNo() {
        return carNo;
    }

    public String getCarType() {
        return carType;
    }

    public int getDefaul() {
        return defaul;
    }

    public String getId() {
        return id;
    }

    public String getLife() {
        return life;
    }

    public String getProductDate() {
        return productDate;
    }
}
