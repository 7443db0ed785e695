/*
 * Serializable fare estimate; distance and originPrice have getters, while peopleNum can be stored
 * but not read through this class.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class BusinessCarEstimateMoneyModel implements Serializable {

    private double distance;
    private double peopleNum;
    private long originPrice;

    public double getDistance() {
        return distance;
    }

    public long getOriginPrice() {
        return originPrice;
    }
}
