/*
 * Serializable record of one charging terminal: branch and station identity, parking number, QR
 * code, power, status, charger type, start and booking modes, favourite flag, voltage limits, and
 * current and next-day electricity prices with a ChargePriceNewBean rate list. Getters are
 * interleaved with the field declarations. isCollect is the only field with a setter, so the
 * favourite flag is the one value callers can change on an existing instance.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class TermimalNewModel implements Serializable {

    private String id;
    private String branchSno;
    private int chargerType;
    private int branchStatus;
    private String stationName;
    private String branchName;
    private String parkingNo;
   private int bmsPowerType;
    public int getBmsPowerType() {
        return bmsPowerType;
    }
    private String bbPower;
    private String erCode;
    private int bookType;//充电类型
    public int getBookType() {
        return bookType;
    }
    private int isCollect;// 是否已收藏
    public int getIsCollect() {
        return isCollect;
    }
    private int startType;
    public int getStartType() {
        return startType;
    }
    private int newNationalStandard;
    public int getNewNationalStandard() {
        return newNationalStandard;
    }
    /**
     * Changes the favourite flag in place on this instance; nothing else on the record is updated.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
    public String getChargerId() {
        return chargerId;
    }

    public int getBranchStatus() {
        return branchStatus;
    }

    private String chargerId;//枪号

    private String stationId;

    /**
     * The current and next period and price strings, like electricityRates, have no getters here,
     * so they can't be read through this class.
     */
    private String currentDateQuantum;

    private String currentElectricityPrice;
    private String nextDateQuantum;
    private String nextElectricityPrice;// 次日单位电价


    /**
     * isFastCharge, startType, bookType and newNationalStandard are plain int codes with no
     * mapping defined in this class.
     */
    private int isFastCharge;
    public int getIsFastCharge() {
        return isFastCharge;
    }
    private int voltageUpperLimits;//电桩电压上限(单位:伏特）
    private int voltageLowerLimits;//电桩电压下限(单位:伏特）
    public int getVoltageUpperLimits() {
        return voltageUpperLimits;
    }
    public int getVoltageLowerLimits() {
        return voltageLowerLimits;
    }
    private List<ChargePriceNewBean> electricityRates;
    public String getBbPower() {
        return bbPower;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchSno() {
        return branchSno;
    }

    public int getChargerType() {
        return chargerType;
    }

    public String getErCode() {
        return erCode;
    }

    public String getId() {
        return id;
    }

    public String getParkingNo() {
        return parkingNo;
    }

    public String getStationName() {
        return stationName;
    }
}
