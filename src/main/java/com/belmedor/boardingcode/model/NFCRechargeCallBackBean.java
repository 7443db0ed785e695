/*
 * Holds an APDUSUM string and a list of NFCRechargeCallBackApduBean items. They are readable only
 * through toString, which prints each item in turn.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;
import java.util.List;

public class NFCRechargeCallBackBean implements Serializable {

    /**
     * APDUSUM is text, and nothing here checks it against the size of the list.
     */
    private String APDUSUM;
    private List<NFCRechargeCallBackApduBean> APDU;

    @Override
    public String toString() {
        return "NFCRechargeCallBackBean{" +
                "APDU=" + APDU +
                ", APDUSUM='" + APDUSUM + '\'' +
                '}';
    }
}
