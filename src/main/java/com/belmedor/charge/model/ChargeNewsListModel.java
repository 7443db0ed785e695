/*
 * One page of ChargeNewsModel items. Only the list is exposed, as a raw List that callers must
 * cast.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class ChargeNewsListModel implements Serializable {

    private int pageNum;
    private int pageSize;
    private int total;
    private int pages;
    private List<ChargeNewsModel> list;

    public List getList() {
        return list;
    }
}
