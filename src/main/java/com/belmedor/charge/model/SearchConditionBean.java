/*
 * Filter options for a station search: tag lists for pays, charges and standards plus
 * ChargeCityBean locations; this class does not implement Serializable.
 */
package com.belmedor.charge.model;

import java.util.List;

public class SearchConditionBean {

    private List<SearchConditionTagBean> pays;
    private List<SearchConditionTagBean> charges;
    private List<SearchConditionTagBean> standards;
    private List<ChargeCityBean> location;


    /**
     * Each getter returns a raw List: pays, charges and standards hold SearchConditionTagBean, and
     * location holds ChargeCityBean, so callers cast.
     */
    public List getCharges() {
        return this.charges;
    }

    public List getLocation() {
        return this.location;
    }

    public List getPays() {
        return this.pays;
    }

    public List getStandards() {
        return this.standards;
    }
}
