/*
 * A serializable group of bus lines. Each nested LinesBean holds a line's number, name, first and
 * last stations, and first and last service times, all readable only through getters.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 线路分组（全部线路）
 */
public class AllBusLinesBean implements Serializable {
    private String name;//分组名称
    private List<LinesBean> lines;//分组内的线路

    public String getName() {
        return name;
    }

    public List<LinesBean> getLines() {
        return lines;
    }

    /**
     * Nested static and Serializable, so lines serialize together with their group.
     */
    public static class LinesBean implements Serializable {
        private String lineNo;//线路编号
        private String lineName;//线路名称
        private String startStation;//起点站
        private String endStation;//终点站
        private String startTime;//首班时间
        private String endTime;//末班时间

        public String getLineNo() {
            return lineNo;
        }

        public String getLineName() {
            return lineName;
        }

        /**
         * Returns the same lineName as getLineName.
         */
        public String getName() {
            return lineName;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getEndStation() {
            return endStation;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
