/*
 * Selectable area entry with a name and id, listed under a city by ChargeCityBean. The select flag
 * is the only mutable field, and level has no getter.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargeAreaBean implements Serializable {

    private String name;
    private int level;
    private String id;

    private boolean select;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
