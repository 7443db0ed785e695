/*
 * Holds a code string with an int Time and orders instances by that time.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class QrcodeModel implements Serializable, Comparable<QrcodeModel> {
    private String Code;
    private int Time;
    private boolean lapse;

    @Override
    public int compareTo(QrcodeModel compareModel) {
        // Subtracting gives ascending order: Time 10 against 30 returns -20, so 10 sorts first.
        return this.getTime()-compareModel.getTime();
    }

    public String getCode() {
        return Code;
    }

    public int getTime() {
        return Time;
    }
}
