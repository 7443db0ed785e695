/*
 * Holds one vehicle's snapshot on a line: plate, line code and name, direction, arrival text,
 * vehicle type, position label and running status. It declares only getters and no constructor, so
 * every field keeps its Java default (null or 0) unless something outside the class sets it.
 * Serializable lets the object pass through Java object streams.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 公交车model
 */
public class LineBusModel implements Serializable{
    private String name;//车牌号,
    private String lineNo;//线路编码,
    private String lineName;//线路名称
    private String typeText;//到站信息
    private int logoType;//1 显示标识
    private String toStation;//去向,
    private String firstTime;
    private String lastTime;
    private int isUpDown;//方向
    private int type;//车辆类型 0-常规公交 1-空调 2-不空调,
    /**
     * Test labelNo < 0 before treating it as a position, since -1 and -2 are two different
     * negative cases.
     */
    private int labelNo;//行驶标签号 小于0 未行驶，td_labelrange里的label之间是-1，先后是-2,
    private int status;//状态 0 运行中 1 维护中 2 故障 3 暂停运营,
    private String statusInfo;//状态说明

    public String getFirstTime() {
        return firstTime;
    }

    public int getIsUpDown() {
        return isUpDown;
    }

    public int getLabelNo() {
        return labelNo;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getLineName() {
        return lineName;
    }

    public String getTypeText() {
        return typeText;
    }

    public int getLogoType() {
        return logoType;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public String getToStation() {
        return toStation;
    }

    public int getType() {
        return type;
    }
}
