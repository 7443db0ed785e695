/*
 * Describes one outlet with nine text fields, including coordinates, a contact number and working
 * hours. Six getters expose the parts a caller reads, and no method writes any field.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CardOutletsModel implements Serializable {

    private String outletsNo;
    private String outletsName;
    private String outletsAddress;
    private String lng;
    private String lat;
    private String contacts;
    private String contactNum;
    private String workTime;
    private String outletsState;

    public String getContactNum() {
        return contactNum;
    }

    /**
     * Latitude and longitude are kept as text, so a map or distance calculation must first parse
     * them to numbers and allow for null.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getOutletsAddress() {
        return outletsAddress;
    }

    public String getOutletsName() {
        return outletsName;
    }

    public String getWorkTime() {
        return workTime;
    }

    @Override
    public String toString() {
        // workTime is left out of this string even though getWorkTime exposes it.
        return "CardOutletsModel{" +
                "outletsNo='" + outletsNo + '\'' +
                ", outletsName='" + outletsName + '\'' +
                ", outletsAddress='" + outletsAddress + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", contacts='" + contacts + '\'' +
                ", contactNum='" + contactNum + '\'' +
                ", outletsState='" + outletsState + '\'' +
                '}';
    }
}
