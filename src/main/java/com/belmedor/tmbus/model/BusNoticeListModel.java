package com.belmedor.tmbus.model;

import java.io.Serializable;

/**
 * One announcement: a row of the announcement list (passed on as the detail screen's "bean") and
 * the detail, whose content is an HTML fragment.
 */
public class BusNoticeListModel implements Serializable {
    private String id;
    private String title;
    private String content;
    private String instime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getInstime() {
        return instime;
    }
}
