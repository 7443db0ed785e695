package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 线路上行驶速度
 */
public class LineRoadModel implements Serializable {
    /**
     * The values are read-only, with no setters.
     */
    private int speed;//车速
    private int speedLevel;//路况 1 畅通 2 缓行 3 拥堵
    private int labelNo;//行驶标签号  小于0 未行驶，td_labelrange里的label之间是-1，先后是-2

    public int getLabelNo() {
        return labelNo;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSpeedLevel() {
        return speedLevel;
    }
}
