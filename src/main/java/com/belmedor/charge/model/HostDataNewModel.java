/*
 * Serializable data for a pile branch: an amount, branch serial number, order number, type code
 * and a list of ChargeTypeBean entries, all read-only.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class HostDataNewModel implements Serializable {
    private long amount;
    private String branchSno;//电桩编号
    private List<ChargeTypeBean> chargerTypes;
    private String orderNo;
    private int type;


    public long getAmount() {
        return amount;
    }

    public String getBranchSno() {
        return branchSno;
    }

    /**
     * Returns a raw List; its elements are ChargeTypeBean, so callers cast them.
     */
    public List getChargerTypes() {
        return chargerTypes;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getType() {
        return type;
    }






}
