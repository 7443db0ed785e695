/*
 * City entry holding its name and a list of ChargeAreaBean children. getChlidLocation returns the
 * stored list itself, so calling setSelect on its items changes this bean's areas.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class ChargeCityBean implements Serializable {

    private String name;
    private int level;
    private String id;
    private List<ChargeAreaBean> chlidLocation;

    public String getName() {
        return name;
    }

    public List<ChargeAreaBean> getChlidLocation() {
        return chlidLocation;
    }
}
