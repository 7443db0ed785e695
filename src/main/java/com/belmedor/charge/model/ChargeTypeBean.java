/*
 * Serializable holder for one charge type, made of a name, an integer index and a data string;
 * index and data can be set, while name only has a getter.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargeTypeBean implements Serializable {

    private String name;
    private int index;
    private String data;

    public String getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
