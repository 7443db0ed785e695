/*
 * Holds APDUDATA, APDUSW and RETDATA as text, visible only through toString.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class NFCRechargeCallBackApduBean implements Serializable {

    private String APDUDATA;
    private String APDUSW;
    private String RETDATA;

    @Override
    public String toString() {
        // The printed label is InapduDataItem rather than the class name, so search logs for that
        // label.
        return "InapduDataItem [APDUDATA=" + APDUDATA + ", APDUSW=" + APDUSW + ", RETDATA=" + RETDATA + "]";
    }
}
