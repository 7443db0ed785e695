/*
 * Pairs two reminders of the same shape, down and up, each naming a line, a station, a count of
 * stations, the current label and a direction.
 */
package com.belmedor.bus.model;

import java.io.Serializable;

/**
 * 上下车提醒
 */
public class UpDownRemindBean implements Serializable{
    private UpDownBean down;
    private UpDownBean up;

    public static class UpDownBean implements Serializable{
        private String lineName;//线路名
        private String stationName;//站点名
        private int count;//站点距离
        private int labelNo;//当前label
        private String lineNo;//线路编号
        private int isUpDown;//方向
    }
}
