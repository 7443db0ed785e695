/*
 * Models one direction of a line: its terminals, direction flag, payment entries, speed and
 * smoothness values, a numbered point path, off-line ranges, and the station list with the buses
 * at or leaving each stop. Nested static classes describe each list element. StationListBean is
 * the only one that implements Comparable, so a station list can be ordered with Collections.sort
 * by stationDistance. The outer class exposes getters only, while the station bean adds setters
 * for its changing parts. One station can therefore be updated in place while its id, name,
 * position and labelNo stay fixed.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 线路基本信息
 */
public class LineInfoModel implements Serializable {

    /**
     * comfortStatus : 1
     * firstStation : 新港大街
     * icinfo :
     * isUpDown : 0
     * lastStation : 新港大街
     * lineNo : 603
     * offLineList : []
     * pointPreList : []
     * stationList : [{"distance":902.768878,"firstBusTime":"06:00","labelNo":5602,"lat":34.199139,"lineRoadMode":{"labelNo":2913,"speed":24},"lng":108.87823,"offBusType":"ONE","offLineString":"","onStationBusList":[],"outStationBusList":[],"stationDistance":705.8792229613156,"stationId":177,"stationName":"东二村","stationType":{"downClockStatus":true,"sign":0,"status":false,"upClockStatus":true,"waitBusStatus":true}}]
     * wxpay : {"content":"微信公众号-&gt;底部菜单“充值”-&gt;“乘车码”","key":"wxpay","title":"微信支付"}
     */

    private int comfortStatus;
    /**
     * firstStation and lastStation can be equal, as in the sample above, so the terminal names
     * alone do not tell one direction from the other; isUpDown carries that.
     */
    private String firstStation;
    private String icinfo;
    private int isUpDown;
    private String lastStation;
    private String routeName;//行驶方向
    private String lineNo;
    private List<OffLineStationBean> offLineList;
    private String paymentStatus;
    /**
     * The three payment fields share PayTypeModel, whose content, key and title strings follow the
     * wxpay sample, where key repeats the field name.
     */
    private PayTypeModel wxpay;
    private PayTypeModel alipay;
    private PayTypeModel ylpay;
    /**
     * smooth and speed hold text, alongside the int fields smoothStatus and speedStatus.
     */
    private String smooth;
    private int speedStatus;
    private int smoothStatus;
    private String speed;
    private List<PointPreListBean> pointPreList;
    private List<StationListBean> stationList;

    public int getComfortStatus() {
        return comfortStatus;
    }

    public String getFirstStation() {
        return firstStation;
    }

    public String getIcinfo() {
        return icinfo;
    }

    public int getIsUpDown() {
        return isUpDown;
    }

    public String getLastStation() {
        return lastStation;
    }

    public String getRouteName() {
        return routeName;
    }

    public List<OffLineStationBean> getOffLineList() {
        return offLineList;
    }

    public List<PointPreListBean> getPointPreList() {
        return pointPreList;
    }

    public List<StationListBean> getStationList() {
        return stationList;
    }

    /**
     * Pairs a start and end label number with offBusType and offLineString. StationListBean
     * carries the same two text fields, so that text can appear both per range and per station.
     * Both labels are 0 in the sample.
     */
    public static class OffLineStationBean implements Serializable {
        /**
         * endLabelNo : 0
         * offBusType : ONE
         * offLineString : 东二村-xx
         * startLabelNo : 0
         */

        private int endLabelNo;
        private String offBusType;
        private String offLineString;
        private int startLabelNo;

        public int getEndLabelNo() {
            return endLabelNo;
        }

        public String getOffBusType() {
            return offBusType;
        }

        public String getOffLineString() {
            return offLineString;
        }

        public int getStartLabelNo() {
            return startLabelNo;
        }
    }

    /**
     * One coordinate pair in a path, with pointNo as its sequence number (1 in the sample). Only
     * the coordinates have getters, so callers rely on list order.
     */
    public static class PointPreListBean implements Serializable {
        /**
         * pointLat : 34.19942474
         * pointLng : 108.87758666
         * pointNo : 1
         */

        private double pointLat;
        private double pointLng;
        private int pointNo;

        public double getPointLat() {
            return pointLat;
        }

        public double getPointLng() {
            return pointLng;
        }
    }

    /**
     * One stop with its coordinates, label number, first bus time, road speed entry and station
     * type, plus two lists of StationBusModel for the buses at the stop and leaving it.
     */
    public static class StationListBean implements Serializable, Comparable<StationListBean> {
        /**
         * distance : 902.768878
         * firstBusTime : 06:00
         * labelNo : 5602
         * lat : 34.199139
         * lineRoadMode : {"labelNo":2913,"speed":24}
         * lng : 108.87823
         * offBusType : ONE
         * offLineString :
         * onStationBusList : []
         * outStationBusList : []
         * stationDistance : 705.8792229613156
         * stationId : 177
         * stationName : 东二村
         * stationType : {"downClockStatus":true,"sign":0,"status":false,"upClockStatus":true,"waitBusStatus":true}
         */

        private double distance;
        private String firstBusTime;
        private int labelNo;
        private double lat;
        private LineRoadModel lineRoadMode;
        private double lng;
        private String offBusType;
        private String offLineString;
        /**
         * distance and stationDistance are separate values, 902.77 and 705.88 in the sample. Only
         * stationDistance has accessors, and it alone drives compareTo.
         */
        private double stationDistance;
        private int stationId;
        private String stationName;
        private int lastStationNo;//上一站序号
        private String arriveInfo;//最近车辆到站信息
        private StationTypeModel stationType;
        private List<StationBusModel> onStationBusList;
        private List<StationBusModel> outStationBusList;

        public String getFirstBusTime() {
            return firstBusTime;
        }

        public int getLabelNo() {
            return labelNo;
        }

        public double getLat() {
            return lat;
        }

        public LineRoadModel getLineRoadMode() {
            return lineRoadMode;
        }

        public double getLng() {
            return lng;
        }

        public String getOffBusType() {
            return offBusType;
        }

        public String getOffLineString() {
            return offLineString;
        }

        /**
         * Both bus-list accessors use the raw List type, so elements come back as Object and need
         * a cast to StationBusModel; the matching setters also take a raw List.
         */
        public List getOnStationBusList() {
            return onStationBusList;
        }

        public List getOutStationBusList() {
            return outStationBusList;
        }

        public double getStationDistance() {
            return stationDistance;
        }

        public int getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public StationTypeModel getStationType() {
            return stationType;
        }

        public int getLastStationNo() {
            return lastStationNo;
        }

        public String getArriveInfo() {
            return arriveInfo;
        }

        public void setArriveInfo(String arriveInfo) {
            this.arriveInfo = arriveInfo;
        }

        public void setFirstBusTime(String firstBusTime) {
            this.firstBusTime = firstBusTime;
        }

        public void setLineRoadMode(LineRoadModel lineRoadMode) {
            this.lineRoadMode = lineRoadMode;
        }

        public void setOffBusType(String offBusType) {
            this.offBusType = offBusType;
        }

        public void setOffLineString(String offLineString) {
            this.offLineString = offLineString;
        }

        public void setOnStationBusList(List onStationBusList) {
            this.onStationBusList = onStationBusList;
        }

        public void setOutStationBusList(List outStationBusList) {
            this.outStationBusList = outStationBusList;
        }

        public void setStationDistance(double stationDistance) {
            this.stationDistance = stationDistance;
        }

        public void setStationType(StationTypeModel stationType) {
            this.stationType = stationType;
        }

        /**
         * Orders stations by stationDistance, ascending.
         */
        @Override
        public int compareTo(StationListBean o) {
            // Double.compare returns a negative value for 705.88 against 902.77, so the nearer
            // station sorts first. Equal distances return 0 and keep their input order in a stable
            // sort such as Collections.sort. NaN sorts after every number, and -0.0 sorts before
            // 0.0.
            return Double.compare(getStationDistance(), o.getStationDistance());
        }
    }

    /**
     * Shape of each payment entry, matching the three string fields of the wxpay sample.
     */
    public static class PayTypeModel implements Serializable {
        private String content;
        private String key;
        private String title;
    }
}
