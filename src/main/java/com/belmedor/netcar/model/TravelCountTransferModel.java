/*
 * Request body for the carpool line preprocess call. Callers fill it through the setters, and
 * buildTravelCountTransferRequest serializes the whole object with Gson. arrivalTime and startTime
 * have no setter, so they stay null and are left out of the JSON by default.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class TravelCountTransferModel implements Serializable {

    private String arrivalTime;
    private List<String> buyDate;
    private String buyType;
    private String personCount;
    private String startTime;
    private List<CarPoolStationBean> stations;


    public void setBuyDate(List buyDate) {
        this.buyDate = buyDate;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public void setStations(List stations) {
        this.stations = stations;
    }
}
