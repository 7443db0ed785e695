/*
 * Serializable state of the vehicle nearest to the chosen station: status code and text, time,
 * distance text, crowding level, and which identifier to show.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 距所选站点最近的车辆（班次）
 */
public class LineFlightModel implements Serializable {
    /**
     * A string code, compared as text, not as a number.
     */
    private String status;//1 已进站 2 即将到站 3 在途 4 待发车 5 等待发车 6 不在运营时间
    private String statusText;//状态说明
    private String time;//到站时间或发车时间
    private String distanceInfo;//距离说明
    private int comfortLevel;//拥挤度
    /**
     * The value "busNo" selects busNo for display; any other value selects plateNo.
     */
    private String showType;//busNo 显示车辆编号，否则显示车牌号
    private String busNo;//车辆编号
    private String plateNo;//车牌号

    public String getStatus() {
        return status;
    }

    /**
     * This is the only setter, so status can change after the object is built while the other
     * fields keep the values they came with.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTime() {
        return time;
    }

    public String getDistanceInfo() {
        return distanceInfo;
    }

    public int getComfortLevel() {
        return comfortLevel;
    }

    public String getShowType() {
        return showType;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getPlateNo() {
        return plateNo;
    }
}
