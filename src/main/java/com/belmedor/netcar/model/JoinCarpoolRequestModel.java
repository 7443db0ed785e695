/*
 * Serializable request for joining a carpool trip: buy method, pay type, stations, ticket count
 * and trip id are set here. buyType and buyDates have no setters, and payType is the only readable
 * field.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class JoinCarpoolRequestModel implements Serializable {

    private String buyType;
    private String buyDates;
    private int buyMethod;
    private int payType;
    private List<StationIdBean> stations;
    private int ticketCount;
    private String tripId;

    public int getPayType() {
        return payType;
    }

    public void setBuyMethod(int buyMethod) {
        this.buyMethod = buyMethod;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Takes a raw List and stores it in a List<StationIdBean> field. The compiler does not check
     * the element type, so a mismatch surfaces only where elements are read as StationIdBean.
     */
    public void setStations(List stations) {
        this.stations = stations;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }


}
