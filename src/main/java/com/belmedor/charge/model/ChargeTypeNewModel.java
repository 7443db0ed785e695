/*
 * Serializable holder for a branch serial number, an order number and an integer pile status, all
 * read through getters only.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargeTypeNewModel implements Serializable {

    private String branchSno;
    private String orderNo;
    private int status;//桩状态

    public String getBranchSno() {
        return branchSno;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }
}
