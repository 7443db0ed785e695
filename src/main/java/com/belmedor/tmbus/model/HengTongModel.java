/*
 * One page of consumption records with paging counters. Only the record list has a getter.
 */
package com.belmedor.tmbus.model;

import com.belmedor.charge.model.HengtongConsumptionBean;

import java.io.Serializable;
import java.util.List;

public class HengTongModel implements Serializable {

    private int pageNum;
    private int pageSize;
    private int total;
    private int pages;
    private List<HengtongConsumptionBean> list;

    /**
     * Returns the list typed as a plain List. Its elements are HengtongConsumptionBean.
     */
    public List getList() {
        return list;
    }


}
