/*
 * Wraps a reply's RESULT, RESMSG, TRADENO and BTYPE text together with a nested CardOutputModel,
 * which getOutput hands on. Getters cover only the output, the message and the result.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CardBaseModel implements Serializable {

    private String RESULT;
    private String RESMSG;
    private String TRADENO;
    private CardOutputModel OUTPUT;
    private String BTYPE;

    public CardOutputModel getOutput() {
        return OUTPUT;
    }

    public String getResMsg() {
        return RESMSG;
    }

    public String getResult() {
        return RESULT;
    }

    @Override
    public String toString() {
        // Printing OUTPUT calls CardOutputModel.toString, which prints its list and so each
        // ApduListModel, so one call logs the whole tree.
        return "CardBaseModel{" +
                "BTYPE='" + BTYPE + '\'' +
                ", RESULT='" + RESULT + '\'' +
                ", RESMSG='" + RESMSG + '\'' +
                ", TRADENO='" + TRADENO + '\'' +
                ", OUTPUT=" + OUTPUT +
                '}';
    }
}
