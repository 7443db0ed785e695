/*
 * Serializable record of one balance movement, with session, user, nickname, time, change, remark
 * and balance; only change, time and remark can be read.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class HengtongConsumptionBean implements Serializable {

    private String sessionId;
    private String userName;
    private String nickName;
    private String chargingTime;
    private double change;
    private String remark;
    private double balance;

    public double getChange() {
        return change;
    }

    public String getChargingTime() {
        return chargingTime;
    }

    public String getRemark() {
        return remark;
    }
}
