package com.belmedor.base.widget.NetTimePicker;

import java.util.List;

/** A day on TimePicker's first wheel, with the hours that can be picked on it. */
public class DateItem implements PickerView.PickerItem {
    private String date;
    private List<HourItem> list;

    public String getDate() {
        return date;
    }

    public List<HourItem> getList() {
        return list;
    }

    public void setList(List<HourItem> list) {
        this.list = list;
    }

    @Override
    public String getText() {
        return date;
    }
}
