/*
 * A serializable holder for one transfer plan: totals for the whole trip plus an ordered list of
 * segments. Each segment is either a walk or a ride on one line. Getters only, so every value is
 * filled by writing the fields directly, as deserialization does. Nothing here computes or checks
 * the totals against the segments; they are kept exactly as received.
 */
package com.belmedor.bus.model;

import com.belmedor.base.model.CenterBean;

import java.io.Serializable;
import java.util.List;

/**
 * 换乘方案详情：每一段步行或乘车
 */
public class TransferDetailModel implements Serializable {
    /**
     * Minutes kept as text, so callers parse it if they need a number.
     */
    private String needTime;//预计耗时 分钟
    private double walkDistance;//步行距离 米
    /**
     * Transfer and stop counts are text as well, while walkDistance is a double in metres.
     */
    private String transferCount;//换乘次数
    private String stopCount;//经过站数
    private List<ItemsBean> items;//各段

    public String getNeedTime() {
        return needTime;
    }

    public double getWalkDistance() {
        return walkDistance;
    }

    public String getTransferCount() {
        return transferCount;
    }

    public String getStopCount() {
        return stopCount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One segment of the plan. The walk flag sets which fields the rest of the app is meant to
     * read: distance, walkTime and the two locations for a walk, and the line, station and
     * timetable fields for a ride. All fields sit side by side, and nothing here clears the ones
     * that don't apply.
     */
    public static class ItemsBean implements Serializable {
        private boolean walk;//是否步行
        /**
         * Only the value 2 has a stated meaning (transfer at the same station); other values pass
         * through unchanged.
         */
        private int transferType;//2 同站换乘
        private String upStationName;//上车站
        private String downStationName;//下车站
        private double distance;//步行距离 米
        private String walkTime;//步行时间 分钟
        /**
         * Start and end points of the segment, as the base module's CenterBean type.
         */
        private CenterBean startLocation;
        private CenterBean endLocation;
        private String lineNo;
        private String lineName;
        private String lineEndStationName;//开往
        private int labelNo;//上车站序号
        private int isUpDown;
        private int busType;//0 公交 1 地铁
        /**
         * Counts the boarding station itself, so a ride over the stops B, C, D after boarding at A
         * gives 4.
         */
        private int stationCount;//站数（含上车站）
        /**
         * First and last departure times are kept as text and are not parsed or compared here.
         */
        private String firstTime;
        private String lastTime;
        private List<String> stationNames;//途经站点

        public boolean isWalk() {
            return walk;
        }

        public int getTransferType() {
            return transferType;
        }

        public String getUpStationName() {
            return upStationName;
        }

        public String getDownStationName() {
            return downStationName;
        }

        public double getDistance() {
            return distance;
        }

        public String getWalkTime() {
            return walkTime;
        }

        public CenterBean getStartLocation() {
            return startLocation;
        }

        public CenterBean getEndLocation() {
            return endLocation;
        }

        public String getLineNo() {
            return lineNo;
        }

        public String getLineName() {
            return lineName;
        }

        public String getLineEndStationName() {
            return lineEndStationName;
        }

        public int getLabelNo() {
            return labelNo;
        }

        public int getIsUpDown() {
            return isUpDown;
        }

        public int getBusType() {
            return busType;
        }

        public int getStationCount() {
            return stationCount;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public List<String> getStationNames() {
            return stationNames;
        }
    }
}
