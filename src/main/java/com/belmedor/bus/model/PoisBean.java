/*
 * Serializable search hit. type decides which of the other fields apply: line fields for a line,
 * station fields for a station, and address and coordinates for a place.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 搜索结果条目（线路、站点、地点）
 */
public class PoisBean implements Serializable {
    /**
     * 1 is a line, 2 a station, 3 a place.
     */
    private int type;//1 线路 2 站点 3 地点
    private String name;
    private String key;
    private String lineNo;//线路编号
    /**
     * An int direction flag; its values are not defined here.
     */
    private int isUpDown;//方向
    private int labelNo;//站点序号
    private int lineCategory;//线路类别
    private String stationId;//站点编号
    private String address;//地址
    private double lat;
    private double lng;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getLineNo() {
        return lineNo;
    }

    public int getIsUpDown() {
        return isUpDown;
    }

    public int getLabelNo() {
        return labelNo;
    }

    public int getLineCategory() {
        return lineCategory;
    }

    public String getStationId() {
        return stationId;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
