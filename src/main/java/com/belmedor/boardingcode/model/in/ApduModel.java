/*
 * Holds one APDU exchange for a request: the data, the status word marked as required, and the
 * returned data, all as strings set only through setters.
 */
package com.belmedor.boardingcode.model.in;

public class ApduModel {
    private String apdudata;
    private String apdusw;//必传
    private String retdata;

    public void setApdudata(String apdudata) {
        this.apdudata = apdudata;
    }

    public void setApdusw(String apdusw) {
        this.apdusw = apdusw;
    }

    public void setRetdata(String retdata) {
        this.retdata = retdata;
    }
}
