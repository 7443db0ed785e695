/*
 * Holds a place with a setter for each field. setCenter() keeps the given CenterBean object
 * itself, so later changes to that object show through getCenter().
 */
package com.belmedor.base.model;

import java.io.Serializable;

/** A place picked or searched for: its name, address, nickname and point. */
public class SearchResultModel implements Serializable {
    private String name;
    private String address;
    private String nickName;
    private CenterBean center;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public CenterBean getCenter() {
        return center;
    }

    /**
     * Stores the reference passed in, not a copy.
     */
    public void setCenter(CenterBean center) {
        this.center = center;
    }
}
