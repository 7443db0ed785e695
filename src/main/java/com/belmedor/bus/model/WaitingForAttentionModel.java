/*
 * A serializable record of one line the user watches while waiting at a stop. It holds the line,
 * the stop and direction being watched, and the first bus's state and distance. Getters only, so
 * fields are written directly, as deserialization does.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 候车关注
 */
public class WaitingForAttentionModel implements Serializable {
    private String id;//关注编号
    private String name;//线路名称
    private String lineNo;//线路编号
    private int labelNo;//站点序号
    private int isUpDown;//方向
    private String stationName;//候车站
    private String toAddress;//开往
    /**
     * State and distance stay as text, shown as received rather than computed here.
     */
    private String firstBusState;//首班车状态
    private String firstBusDistance;//首班车距离

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLineNo() {
        return lineNo;
    }

    public int getLabelNo() {
        return labelNo;
    }

    public int getIsUpDown() {
        return isUpDown;
    }

    public String getStationName() {
        return stationName;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getFirstBusState() {
        return firstBusState;
    }

    public String getFirstBusDistance() {
        return firstBusDistance;
    }
}
