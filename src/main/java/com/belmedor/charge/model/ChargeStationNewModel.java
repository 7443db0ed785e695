/*
 * Station record with location, opening hours, terminal counts, a ChargePriceNewModel list and a
 * distance; only getDistance is exposed.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class ChargeStationNewModel implements Serializable, Comparable<ChargeStationNewModel> {

    private String filaName;
    private int commentLevel;
    private int parkFree;
    private String serviceTel;
    private int stationOperateType;
    private int payMent;
    private double lat;
    private String address;
    private double lon;
    private double distance;
    private String localNo;
    private String endOpenTime;
    private int idleNumBranch;
    private String stationName;
    private int totalNumBranch;
    private String stationNo;
    private String startOpenTime;
    private int favoritesstatus;
    private String pictures;
    private List<ChargePriceNewModel> electricityRates;

    public double getDistance() {
        return distance;
    }


    @Override
    public int compareTo(ChargeStationNewModel another) {
        // Same ordering as ChargeStationNewBean: the smaller distance comes first, and equal or
        // NaN distances give 0, so 2.0 against 2.0 returns 0.
        return this.getDistance() > another.getDistance() ? 1 : this.getDistance() == another.getDistance() ? 0 : this.getDistance() < another.getDistance() ? -1 : 0;
    }
}
