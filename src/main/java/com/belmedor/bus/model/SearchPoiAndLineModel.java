/*
 * Splits one search reply into lines, pois and stations, all lists of PoisBean. The sample marks
 * line entries with type 3 and station entries with type 2, and
 * SearchPoiAndLineHistory.removeExisting uses that type value to choose its match rule. The three
 * getters return raw Lists.
 */
package com.belmedor.bus.model;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索返回model
 */
public class SearchPoiAndLineModel implements Serializable {


    /**
     * lines : [{"center":{"lat":34.19916,"lng":108.89367},"key":"610122000000000603","name":"603路","type":3},{"center":{"lat":34.19916,"lng":108.89367},"key":"610122000000000605","name":"605路","type":3},{"center":{"lat":34.19916,"lng":108.89367},"key":"610122000000030606","name":"606路","type":3}]
     * pois : []
     * stations : [{"center":{"lat":34.20159,"lng":108.87802},"key":"232","name":"文理学院东门","type":2},{"center":{"lat":34.20159,"lng":108.87802},"key":"234","name":"文理学院南门","type":2}]
     */

    private List<PoisBean> lines;
    private List<PoisBean> pois;
    private List<PoisBean> stations;

    public List getLines() {
        return lines;
    }

    public List getPois() {
        return pois;
    }

    public List getStations() {
        return stations;
    }

}
