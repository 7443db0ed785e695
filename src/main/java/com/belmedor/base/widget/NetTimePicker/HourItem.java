package com.belmedor.base.widget.NetTimePicker;

import java.util.List;

/** An hour on TimePicker's second wheel (its value and the text shown), with its minutes. */
public class HourItem implements PickerView.PickerItem {
    private String hour;
    private String content;
    private List<MinuteItem> list;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<MinuteItem> getList() {
        return list;
    }

    public void setList(List<MinuteItem> list) {
        this.list = list;
    }

    @Override
    public String getText() {
        return content;
    }
}
