/*
 * Serializable gun-head record with branch serial, order number and payment code; only the status
 * is readable.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class HostTypeNewModel implements Serializable {

    private String branchSno;
    private int status;//枪头状态
    private String orderNo;
    private int payment;

    public int getStatus() {
        return status;
    }
}
