package com.belmedor.tmbus.model;

import java.util.List;

/**
 * One page of the bus news list.
 */
public class HomeNewsListModel {
    private List<NewsModel> list;

    public List<NewsModel> getList() {
        return list;
    }
}
