/*
 * Response payload inside OutModel: the nested OutapduModel, a serial, the step, and two money
 * values; only OUTAPDU, SERNO and STEP have getters.
 */
package com.belmedor.boardingcode.model.out;

public class OutputModel {
    private OutapduModel OUTAPDU;
    private String SERNO;
    private String STEP;
    private String QMONEY;
    private String HMONEY;

    public OutapduModel getOUTAPDU() {
        return OUTAPDU;
    }

    public String getSERNO() {
        return SERNO;
    }

    public String getSTEP() {
        return STEP;
    }

    @Override
    public String toString() {
        // Prints the money fields first and OUTAPDU last, nesting OutapduModel's toString and
        // through it each ApduModel's, so one call shows the whole response tree.
        return "OutputModel{" +
                "QMONEY='" + QMONEY + '\'' +
                ", HMONEY='" + HMONEY + '\'' +
                ", SERNO='" + SERNO + '\'' +
                ", STEP='" + STEP + '\'' +
                ", OUTAPDU=" + OUTAPDU +
                '}';
    }
}
