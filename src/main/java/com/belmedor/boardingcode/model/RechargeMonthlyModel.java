/*
 * Holds one month choice: an index, a month label, a checked flag and a drawable resource id for
 * its background. The constructor sets the index and month. The flag starts false and the drawable
 * starts as the default shape.
 */
package com.belmedor.boardingcode.model;

import com.belmedor.boardingcode.R;

public class RechargeMonthlyModel {

    /**
     * index has no getter and shows only in toString.
     */
    private int index;
    private String month;
    private boolean isChecked = false;
    /**
     * colorId holds a drawable resource id despite its name, and setChecked does not change it, so
     * callers that toggle the flag must set the drawable themselves.
     */
    private int colorId = R.drawable.shape_sp_details_gridview_default_btn_bg;

    public RechargeMonthlyModel(int index, String month) {
        this.index = index;
        this.month = month;
    }

    public int getColorId() {
        return colorId;
    }

    public String getMonth() {
        return month;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    @Override
    public String toString() {
        return "RechargeMonthlyModel{" +
                "index=" + index +
                ", month='" + month + '\'' +
                ", isChecked=" + isChecked +
                ", colorId=" + colorId +
                '}';
    }
}
