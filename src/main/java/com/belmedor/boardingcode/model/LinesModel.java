/*
 * Holds one line's code and name plus a checked flag that callers set. The flag has no getter, so
 * it shows only through toString.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class LinesModel implements Serializable {

    private String lineCode;
    private String lineName;
    private boolean checked;

    public String getLineCode() {
        return lineCode;
    }

    public String getLineName() {
        return lineName;
    }

    /**
     * This is the only setter in the class, and the code and name stay as they were filled.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return "LinesModel{" +
                "lineCode='" + lineCode + '\'' +
                ", lineName='" + lineName + '\'' +
                ", checked=" + checked +
                '}';
    }
}
