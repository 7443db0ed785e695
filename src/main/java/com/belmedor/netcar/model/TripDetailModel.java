/*
 * Trip order details, with nested non-static classes TripVo, Bus and Location that describe the
 * trip, its vehicles and a vehicle position. None of these classes has setters or an explicit
 * constructor, so their values come from reflection-based mapping such as Gson. Callers go from
 * getTripVo to getBus or getBusList and then to getLocation. Each step is a plain reference, so it
 * is null if that part was never filled.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class TripDetailModel implements Serializable {

    private String buyType;
    private String buyingTime;
    private String downStation;
    private String downStationId;
    private String endDateTime;
    private String estimatedBoardingTime;
    private String estimatedDebarkationTime;
    private String id;
    /**
     * This outer busList has no getter. The bus list that can be reached through getters is
     * TripVo.getBusList.
     */
    private List<BusModel> busList;
    private String lineId;
    private int lineType;
    private String orderId;
    private List<String> orderTripTicketIdList;
    /**
     * originPrice, payAmount and realPrice are longs here and have no getters, while
     * TripVo.realPrice is a String.
     */
    private long originPrice;
    private long payAmount;
    /**
     * Read only through getPoolRemainMillis, which scales it by 1000.
     */
    private long poolRemainTime;
    private long realPrice;
    private int status;
    private String systemTime;
    private int ticketCount;
    private String tripId;
    private TripVo tripVo;
    private String upStation;
    private String upStationId;
    private String userId;


    /**
     * Non-static inner class, so a new TripVo needs an enclosing TripDetailModel. It holds both a
     * single bus and a bus list, each read through its own getter.
     */
    public class TripVo implements Serializable {

        private Bus bus;
        private List<Bus> busList;
        private String createTime;
        private String endStationName;
        private String id;
        private long length;
        private String realPrice;
        private String startStationName;
        private String startTime;
        private List<StationIdBean> stations;
        private long time;
        private String tripStatus;
        private int validPeople;

        public Bus getBus() {
            return bus;
        }

        public List<Bus> getBusList() {
            return busList;
        }

        public long getLength() {
            return length;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Returns the stored list itself, so changes through it alter this object.
         */
        public List<StationIdBean> getStations() {
            return stations;
        }

        public long getTime() {
            return time;
        }

        public String getTripStatus() {
            return tripStatus;
        }

        public int getValidPeople() {
            return validPeople;
        }

        /**
         * Inner class of TripVo. driverId and seatCount are stored without getters.
         */
        public class Bus implements Serializable {

            private String busNo;
            private String busPlate;
            private String driverId;
            private String driverName;
            private String driverPhone;
            private Location location;
            private int seatCount;

            public String getBusNo() {
                return busNo;
            }

            public String getBusPlate() {
                return busPlate;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public Location getLocation() {
                return location;
            }

            /**
             * Inner class of Bus that holds one coordinate pair, read through getLat and getLng.
             */
            public class Location implements Serializable {

                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }
    }

    public String getBuyType() {
        return buyType;
    }

    public String getDownStation() {
        return downStation;
    }

    public String getDownStationId() {
        return downStationId;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getEstimatedBoardingTime() {
        return estimatedBoardingTime;
    }

    public String getEstimatedDebarkationTime() {
        return estimatedDebarkationTime;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Multiplies the stored count by 1000 in long arithmetic, so 90 gives 90000, and a field that
     * was never filled gives 0.
     */
    public long getPoolRemainMillis() {
        return poolRemainTime * 1000;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public TripVo getTripVo() {
        return tripVo;
    }

    public String getUpStation() {
        return upStation;
    }

    public String getUpStationId() {
        return upStationId;
    }
}
