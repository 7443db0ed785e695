/*
 * Groups a list of request APDU entries with an apdusum string.
 */
package com.belmedor.boardingcode.model.in;

import java.util.List;

public class InapduModel {
    private List<ApduModel> apdu;
    private String apdusum;

    /**
     * The parameter is a raw List, so the compiler does not check that the elements are
     * in.ApduModel; callers must pass only those.
     */
    public void setApdu(List apdu) {
        this.apdu = apdu;
    }

    public void setApdusum(String apdusum) {
        this.apdusum = apdusum;
    }

}
