/*
 * A page of HomeGvModelNew items with total, page-size and row-count fields; only the list is
 * readable, returned as a raw List.
 */
package com.belmedor.base.model;

import java.util.List;

public class FastModel {

    private int totalCount;
    private int pageRowSize;
    private int rowShowNumber;
    private List<HomeGvModelNew> list;

    public List getList() {
        return list;
    }
}
