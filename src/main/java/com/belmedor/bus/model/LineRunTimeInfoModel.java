/*
 * Holds a line's live state: a data flag, an operating flag, LineRoadModel segments, the positions
 * of every vehicle and of those in a range, and LineFlightModel entries. isUse and runStatus are
 * plain ints. getAllBusList and getRoadList return raw Lists that need casts.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 实时路况
 */
public class LineRunTimeInfoModel implements Serializable{
    private int isUse;//是否有数据：1是 0否
    private int runStatus;//1 不在运营时间
    private List<LineRoadModel> roadList;


    private List<StationBusModel> allBusList;//所有车辆 位置信息
    private List<StationBusModel> busList;//区间车辆 位置信息
    private List<LineFlightModel> flightList;//空车数信息：

    public List getAllBusList() {
        return allBusList;
    }

    public List<StationBusModel> getBusList() {
        return busList;
    }

    public List<LineFlightModel> getFlightList() {
        return flightList;
    }

    public int getIsUse() {
        return isUse;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public List getRoadList() {
        return roadList;
    }
}
