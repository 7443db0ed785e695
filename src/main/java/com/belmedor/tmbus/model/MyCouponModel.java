package com.belmedor.tmbus.model;

import java.util.List;

/**
 * One page of the user's coupons.
 */
public class MyCouponModel {
    private List<MyCouponListModel> list;

    public List<MyCouponListModel> getList() {
        return list;
    }
}
