package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

/**
 * A carpool line or trip as served for joining. dateType is "time", "week" or "month" and dates
 * lists its days as "yyyy-MM-dd". Prices are in cents, distance in metres, duration in seconds and
 * stopTime in milliseconds left. serverTime is "yyyy-MM-dd HH:mm:ss". soldCount counts the seats
 * taken, joinedCount the riders who joined the pool.
 */
public class ResponseLineDetailsModel implements Serializable {

    private String tripId;
    private int status;
    private int lineType;
    private String dateType;
    private List<String> dates;
    private String departTime;
    private long distance;
    private long duration;
    private long discountPrice;
    private long originalPrice;
    private String startStationId;
    private String endStationId;
    private String startStationName;
    private String endStationName;
    private List<StationIdBean> stations;
    private String serverTime;
    private int joinedCount;
    private int soldCount;
    private long stopTime;
    private Vehicle vehicle;

    public String getTripId() {
        return tripId;
    }

    public int getStatus() {
        return status;
    }

    public int getLineType() {
        return lineType;
    }

    public String getDateType() {
        return dateType;
    }

    public List<String> getDates() {
        return dates;
    }

    public String getDepartTime() {
        return departTime;
    }

    public long getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public String getStartStationId() {
        return startStationId;
    }

    public String getEndStationId() {
        return endStationId;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public List<StationIdBean> getStations() {
        return stations;
    }

    public String getServerTime() {
        return serverTime;
    }

    public int getJoinedCount() {
        return joinedCount;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public long getStopTime() {
        return stopTime;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    /**
     * The vehicle serving the trip.
     */
    public static class Vehicle implements Serializable {

        private int seatCount;

        public int getSeatCount() {
            return seatCount;
        }
    }
}
