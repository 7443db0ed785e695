/*
 * One travel-survey answer: passenger name and phone, start and end stations by id and name, two
 * timed coordinate pairs, company, channel and remark. It has only setters, so callers fill it in
 * and pass the whole object on, and it is Serializable. Boxed types let any field stay null when
 * unset instead of defaulting to 0.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;

/**
 * @description 出行调查问卷
 */
public class TravelSurveySaveModel implements Serializable {

    private Integer channel;
    private String companyId;
    /**
     * downLat and downLng go with downTime, as upLat and upLng go with upTime.
     */
    private Double downLat;
    private Double downLng;
    /**
     * Times are plain strings, and no format is checked here.
     */
    private String downTime;
    private Integer endStationId;
    private String endStationName;
    private String passengerName;
    private String phone;
    private String remark;
    private Integer startStationId;
    private String startStationName;
    private Double upLat;
    private Double upLng;
    private String upTime;

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDownLat(Double downLat) {
        this.downLat = downLat;
    }

    public void setDownLng(Double downLng) {
        this.downLng = downLng;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public void setEndStationId(Integer endStationId) {
        this.endStationId = endStationId;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartStationId(Integer startStationId) {
        this.startStationId = startStationId;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public void setUpLat(Double upLat) {
        this.upLat = upLat;
    }

    public void setUpLng(Double upLng) {
        this.upLng = upLng;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }


}
