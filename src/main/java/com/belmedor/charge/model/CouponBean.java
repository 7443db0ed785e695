/*
 * Serializable page of coupons: a CouponModel list plus paging counters, of which only the list
 * has an accessor.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

/**
 * The getter returns a raw List whose elements are CouponModel, so callers cast each one.
 */
public class CouponBean implements Serializable {




    private int total;
    private List<CouponModel> list;
    private int pageNum;
    private int pageSize;
    private int size;
    private int pages;
    private int number;

    public List getList() {
        return list;
    }
}
