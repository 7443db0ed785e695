/*
 * Holds a saved place with getters only. The int `type` tells entries apart, and `center` holds
 * the point, which is null when nothing filled it.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/** A saved home or company address. */
public class MyHomeAndCompanyModel implements Serializable {
    private int type;
    private String name;
    private CenterBean center;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public CenterBean getCenter() {
        return center;
    }
}
