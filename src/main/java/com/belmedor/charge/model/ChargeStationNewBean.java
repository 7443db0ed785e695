/*
 * Charging station record read by the station details screen and its terminal list. It holds
 * location, opening hours, counts of total and idle fast and slow terminals, prices, tags, pay
 * types, pictures, the terminal list and a distance. distance and isCollect are the only fields
 * with setters. compareTo orders stations by distance, so Collections.sort puts the nearest first.
 * The fragment passes this object in a Bundle with putSerializable, so the elements of its nested
 * lists must be serializable too.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class ChargeStationNewBean implements Serializable, Comparable<ChargeStationNewBean> {

    private String filaName;
    private int commentLevel;
    private int serviceFree;
    private int totalNumBranch;
    private int slowTotalNumBranch;
    private int idleNumBranch;
    private double lat;
    private String address;
    private String endOpenTime;
    private int fastIdleNumBranch;
    private double lon;
    private String localName;
    private int slowIdleNumBranch;
    private int fastTotalNumBranch;
    private String id;
    /**
     * An int flag, updated in place through setIsCollect.
     */
    private int isCollect;
    private String localNo;
    private String stationName;
    private String stationNo;
    private String startOpenTime;
    private String currentElectricityPrice;
    private String currentElectricityPriceDisCount;
    private List<TermimalNewModel> stationBranchBeans;
    private List<ChargePriceNewBean> electricityRates;

    private List<StationTagBean> tags;

    private String serviceTel;

    //支付方式
    private List<String> payTypes;

    //站点图片
    private List<String> picUrls;

    private String nextElectricityPrice;
    private String currentDateQuantum;
    private String nextDateQuantum;
    // 电站状态
    private int stationStatue;

    private String elecCaseId;
    /**
     * Has a setter so callers can fill it in after loading, and compareTo sorts on it.
     */
    private double distance;



    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public int compareTo(ChargeStationNewBean another) {
        // Returns 1, 0 or -1 by distance: 1.2 against 3.5 gives -1, so the nearer station sorts
        // first. If either distance is NaN, every test is false and the result is 0.
        return this.getDistance() > another.getDistance() ? 1 : this.getDistance() == another.getDistance() ? 0 : this.getDistance() < another.getDistance() ? -1 : 0;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public int getStationStatue() {
        return stationStatue;
    }

    public String getStationName() {
        return stationName;
    }

    public int getTotalNumBranch() {
        return totalNumBranch;
    }

    public int getSlowTotalNumBranch() {
        return slowTotalNumBranch;
    }

    public int getIdleNumBranch() {
        return idleNumBranch;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getLocalName() {
        return localName;
    }

    public String getEndOpenTime() {
        return endOpenTime;
    }

    public int getFastIdleNumBranch() {
        return fastIdleNumBranch;
    }

    public double getDistance() {
        return distance;
    }

    public int getSlowIdleNumBranch() {
        return slowIdleNumBranch;
    }

    public int getFastTotalNumBranch() {
        return fastTotalNumBranch;
    }

    /**
     * Returns a raw List. The fragment passes it straight to its adapter and calls size() on it,
     * so it must not be null there.
     */
    public List getStationBranchBeans() {
        return stationBranchBeans;
    }

    public String getId() {
        return id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public List<String> getPayTypes() {
        return payTypes;
    }

    /**
     * Raw List of picture URLs; the elements are Strings, but callers see Object.
     */
    public List getPicUrls() {
        return picUrls;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public String getStartOpenTime() {
        return startOpenTime;
    }

    public List<ChargePriceNewBean> getElectricityRates() {
        return electricityRates;
    }

    public List<StationTagBean> getTags() {
        return tags;
    }

    public String getCurrentElectricityPrice() {
        return currentElectricityPrice;
    }

    public String getCurrentElectricityPriceDisCount() {
        return currentElectricityPriceDisCount;
    }
}
