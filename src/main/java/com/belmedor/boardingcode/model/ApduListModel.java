/*
 * Pairs a CITYNO value with an APDU string for the list in CardOutputModel. With no setters or
 * constructor, only reflection or serialization fills the fields.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class ApduListModel implements Serializable{
    private String CITYNO;
    private String APDU;

    public String getApdu() {
        return APDU;
    }

    public String getCityNo() {
        return CITYNO;
    }

    @Override
    public String toString() {
        return "APDULIST{" +
                "CITYNO='" + CITYNO + '\'' +
                ", APDU='" + APDU + '\'' +
                '}';
    }
}
