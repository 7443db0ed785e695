/*
 * Pairs a result flag with a list of trip stations, both set once in the constructor. Only the
 * list can be read back, and it is the same instance that was passed in.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class SearchRouteModel implements Serializable {

    private boolean ifResult;
    private List<StationIdBean> tripStationList;

    public SearchRouteModel(boolean ifResult, List tripStationList) {
        this.ifResult = ifResult;
        this.tripStationList = tripStationList;
    }

    public List<StationIdBean> getTripStationList() {
        return tripStationList;
    }
}
