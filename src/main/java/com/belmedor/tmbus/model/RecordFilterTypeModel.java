package com.belmedor.tmbus.model;

/**
 * A kind of transaction that the transaction record can be filtered by, and whether it is ticked.
 */
public class RecordFilterTypeModel {
    private String name;
    private String type;
    private boolean checked;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
