/*
 * One page of MessageModel items with paging counters. getList returns a raw List, so callers cast
 * each element, and the counters have no getters.
 */
package com.belmedor.charge.model;

import com.belmedor.base.model.MessageModel;

import java.io.Serializable;
import java.util.List;

public class ChargeMessageListModel implements Serializable {

    private int pageNum;
    private int pageSize;
    private int total;
    private int pages;
    private List<MessageModel> list;

    public List getList() {
        return list;
    }
}
