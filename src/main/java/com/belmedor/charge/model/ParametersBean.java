/*
 * Serializable, write-only parameters: a coupon number and an integer code value, filled through
 * setters and never read back here.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ParametersBean implements Serializable {

    private String couponsNo;
    private int   codeValue;

    public void setCodeValue(int codeValue) {
        this.codeValue = codeValue;
    }

    public void setCouponsNo(String couponsNo) {
        this.couponsNo = couponsNo;
    }
}
