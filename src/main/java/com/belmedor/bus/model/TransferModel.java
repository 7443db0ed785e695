/*
 * Describes transfer plans between two points: a walking suggestion flag, a sort type code and a
 * list of SolutionItemsBean. Each solution carries summary numbers with getters, line names and a
 * TransferDetailModel guide. It also holds legs nested two levels deep, as LinesItemsBean entries
 * that contain LineItemsBean entries, and those nested fields have no accessors here.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 换乘model
 */
public class TransferModel implements Serializable {

    private boolean suggestWalking;//是否建议步行
    /**
     * transferType is a String, so match it against "0", "1" or "2" as text.
     */
    private String transferType;//0-最快到达,1.最经济,2少步行
    private List<SolutionItemsBean> solutionItems;

    public List<SolutionItemsBean> getSolutionItems() {
        return solutionItems;
    }

    public boolean isSuggestWalking() {
        return suggestWalking;
    }

    public static class SolutionItemsBean implements Serializable {
        /**
         * cost : 2
         * guide : {"lngStart":108.886132,"latStart":34.203922,"lngEnd":108.884439,"latEnd":34.203272,"lineName":"红416路#热416路","startStopName":"方家新村西门","endStopName":"新港大街","direction":"","startStopIndex":-1,"endStopIndex":-1,"startPoint":"133","endPoint":"151","duration":0,"distance":0}
         * lineNames : ["热416路(方家新村-中国兵马俑)"]
         * linesItems : [{"lineItems":[]}]
         * needTime : 42269
         * stops : 7
         * transferCount : 7
         * walkDistance : 1213
         * waitTime : 1745
         */

        private double cost;
        private TransferDetailModel guide;//详细站点
        private List<String> lineNames;//如 603路
        private List<LinesItemsBean> linesItems;
        /**
         * With seconds as the unit, the sample's needTime 42269 is 11 h 44 min 29 s (39600 + 2640
         * + 29), and its waitTime 1745 is 29 min 5 s.
         */
        private int needTime;//耗时 秒
        private int stops;//距离 米
        private int transferCount;//转换数
        private int waitTime;//等待时间 秒
        /**
         * cost and walkDistance are doubles while the time and count fields are ints, so the
         * sample's cost 2 reads back from getCost as 2.0.
         */
        private double walkDistance;//步行距离 米

        public double getCost() {
            return cost;
        }

        public TransferDetailModel getGuide() {
            return guide;
        }

        public List<String> getLineNames() {
            return lineNames;
        }

        public int getNeedTime() {
            return needTime;
        }

        public int getStops() {
            return stops;
        }

        public int getTransferCount() {
            return transferCount;
        }

        public int getWaitTime() {
            return waitTime;
        }

        public double getWalkDistance() {
            return walkDistance;
        }

        /**
         * linesItems is a list whose entries each hold another list, lineItems. The sample has one
         * outer entry with an empty inner list, so check both levels for emptiness.
         */
        public static class LinesItemsBean implements Serializable {
            private List<LineItemsBean> lineItems;

            public static class LineItemsBean implements Serializable {
                /**
                 * endStopAliasName :
                 * endStopIndex : -1
                 * endStopName : 新港大街
                 * isUpDown : 0
                 * lineAliasName :
                 * lineID : -1
                 * lineName : 603路
                 * name :
                 * startStopAliasName :
                 * startStopIndex : -1
                 * startStopName : 方家新村西门
                 * toStation : 经:国本路敦煌路/北:资寿寺东门(学校北门)
                 */

                private String endStopAliasName;
                /**
                 * The sample shows -1 for startStopIndex, endStopIndex and lineID, so test for
                 * negatives before using them as positions or ids.
                 */
                private int endStopIndex;
                private String endStopName;
                private int isUpDown;
                private String lineAliasName;
                private int lineID;
                private String lineName;
                private String name;
                private String startStopAliasName;
                private int startStopIndex;
                private String startStopName;
                private String toStation;


            }
        }
    }
}
