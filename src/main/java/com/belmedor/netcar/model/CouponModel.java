/*
 * Read-only coupon data: name, detail, expiry date as text and status. With no setters or
 * constructor arguments, the fields are filled from outside the class.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * A usable coupon. status 0 is unused and 1 is used.
 */
public class CouponModel implements Serializable {

    private String name;
    private String detail;
    private String expireDate;
    private int status;

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getStatus() {
        return status;
    }
}
