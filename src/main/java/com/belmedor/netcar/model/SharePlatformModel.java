/*
 * Describes one share target and is filled entirely by the constructor. platId is kept but has no
 * getter, so callers can read only the name, the type and the platRes value.
 */
package com.belmedor.netcar.model;

public class SharePlatformModel {

    private String platId;
    private int platType;
    private String platName;
    private int platRes;

    public SharePlatformModel(String platId, int platType, String platName, int platRes) {
        this.platId = platId;
        this.platType = platType;
        this.platName = platName;
        this.platRes = platRes;
    }

    public String getPlatName() {
        return platName;
    }

    public int getPlatRes() {
        return platRes;
    }

    public int getPlatType() {
        return platType;
    }
}
