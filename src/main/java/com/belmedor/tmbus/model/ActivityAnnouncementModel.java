package com.belmedor.tmbus.model;

import java.util.List;

/**
 * One page of the announcement list.
 */
public class ActivityAnnouncementModel {
    private List<BusNoticeListModel> list;

    public List<BusNoticeListModel> getList() {
        return list;
    }
}
