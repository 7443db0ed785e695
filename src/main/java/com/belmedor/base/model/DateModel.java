/*
 * An immutable pair of a valid-date string and an integer count, both fixed in the constructor.
 */
package com.belmedor.base.model;

public class DateModel {

    private String validDate;
    private int count;

    public DateModel(String validDate, int count) {
        this.validDate = validDate;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getValidDate() {
        return validDate;
    }

}
