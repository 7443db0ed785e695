/*
 * A serializable holder for the lines that pass one station. Each LinesBean holds one line: its
 * number and name, this station's position and direction on it, its terminus, and an arrival
 * status as a code plus its text. Neither class has setters or a constructor with arguments, so
 * values get in only by writing the fields directly, as deserialization does.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 站点经过的线路
 */
public class StationLinesBean implements Serializable {

    public static class LinesBean implements Serializable {
        private String lineNo;//线路编号
        private String lineName;//线路名称
        private int labelNo;//本站序号
        private int isUpDown;//方向
        private String endStationName;//终点站
        /**
         * The 0-5 code and its text come in together and are never derived from each other here.
         */
        private int lineType;//到站状态类型 0-5
        private String lineTypeText;//到站状态说明

        public String getLineNo() {
            return lineNo;
        }

        public String getLineName() {
            return lineName;
        }

        public int getLabelNo() {
            return labelNo;
        }

        public int getIsUpDown() {
            return isUpDown;
        }

        public String getEndStationName() {
            return endStationName;
        }

        public int getLineType() {
            return lineType;
        }

        public String getLineTypeText() {
            return lineTypeText;
        }
    }
}
