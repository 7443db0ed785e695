/*
 * Serializable deduction entry tied to a bill id, with a status, a type and a discount price held
 * as an int; getters expose the price, status and type.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class PayLogDeductionBean implements Serializable {

    private String id;
    private String insTime;
    private String paylogId;//账单编号
    private int 	dkStatus;
    private int dkPrice;//优惠金额
    private int           dkType;
    private String outTradeNo;

    public int getDkPrice() {
        return dkPrice;
    }

    public int getDkStatus() {
        return dkStatus;
    }

    public int getDkType() {
        return dkType;
    }
}
