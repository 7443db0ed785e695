/*
 * Serializable result of a vehicle schedule query: a status code, the vehicle number, its speed,
 * and an estimate per station.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆排班
 */
public class BusScheduleMainModel implements Serializable {
    private int code;//1 有数据
    private String busNo;//车辆编号
    private String speed;//实时速度 km/h
    /**
     * Each entry is a BusScheduleModel for one station.
     */
    private List<BusScheduleModel> scheduleList;//各站预计时间

    public int getCode() {
        return code;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getSpeed() {
        return speed;
    }

    public List<BusScheduleModel> getScheduleList() {
        return scheduleList;
    }
}
