/*
 * Three boolean role flags for a station, each false unless set; only waitBusStatus and
 * upClockStatus can be read through getters.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 站点类型
 */
public class StationTypeModel implements Serializable {
    private boolean waitBusStatus;//是否是候车站 true是
    private boolean upClockStatus;//是否是控制台上行打卡站 true是
    private boolean downClockStatus;//是否是控制台下行打卡站 true是

    public boolean isUpClockStatus() {
        return upClockStatus;
    }

    public boolean isWaitBusStatus() {
        return waitBusStatus;
    }
}
