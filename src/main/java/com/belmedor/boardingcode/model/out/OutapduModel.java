/*
 * Wraps the list of APDU entries returned in a response together with a LASTAPDU string.
 */
package com.belmedor.boardingcode.model.out;

import java.util.List;

public class OutapduModel {
    private List<ApduModel> APDU;
    private String LASTAPDU;

    /**
     * Returns the list field itself rather than a copy, and null if it was never filled, so
     * callers check before iterating.
     */
    public List<ApduModel> getAPDU() {
        return APDU;
    }

    public String getLASTAPDU() {
        return LASTAPDU;
    }

    @Override
    public String toString() {
        return "OutapduModel{" +
                "LASTAPDU='" + LASTAPDU + '\'' +
                ", APDU=" + APDU +
                '}';
    }
}
