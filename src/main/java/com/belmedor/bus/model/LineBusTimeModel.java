/*
 * Describes one line's timetable: its two terminal stations, its first and last times, and
 * planRange groups that each list departure time strings along with a next time. Everything is
 * read-only except TimeModel.open, which starts false and changes only through setOpen.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 线路班次
 */
public class LineBusTimeModel implements Serializable {
    private String lineName;//线路名称
    private String firstStation;//首班车站点
    private String lastStation;//末班车站点
    private String startTime;//首班时间
    private String endTime;//末班时间
    /**
     * The outer planRange is a list of TimeModel groups, while each group's own planRange is a
     * single String.
     */
    private List<TimeModel> planRange;

    public static class TimeModel implements Serializable {
        /**
         * zwType is text, so compare it with "0" or "1", not with ints.
         */
        private String zwType;//0-常规，1-空调
        private String planRange;
        private List<String> time;
        private String nextTime;
        private boolean open;

        public String getNextTime() {
            return nextTime;
        }

        public String getPlanRange() {
            return planRange;
        }

        public List<String> getTime() {
            return time;
        }

        public String getZwType() {
            return zwType;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFirstStation() {
        return firstStation;
    }

    public String getLastStation() {
        return lastStation;
    }

    public String getLineName() {
        return lineName;
    }

    public List<TimeModel> getPlanRange() {
        return planRange;
    }

    public String getStartTime() {
        return startTime;
    }
}
