/*
 * Holds a card number, an int faceType and a time with no getters, so toString is the only way the
 * class reads them.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CardInspectionStatusModel implements Serializable {

    private String cardNo;
    private int faceType;
    private String time;

    @Override
    public String toString() {
        // faceType is an int, yet it is printed inside quotes like the text fields.
        return "CardInspectionStatusModel{" +
                "cardNo='" + cardNo + '\'' +
                ", faceType='" + faceType + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
