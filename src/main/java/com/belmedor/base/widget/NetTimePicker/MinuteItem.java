package com.belmedor.base.widget.NetTimePicker;

/** A minute on TimePicker's third wheel: its value and the text shown. */
public class MinuteItem implements PickerView.PickerItem {
    private String minute;
    private String content;

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getText() {
        return content;
    }
}
