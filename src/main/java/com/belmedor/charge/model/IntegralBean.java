/*
 * Serializable integral entry with user phone, creation date, note, service type, factor, integral
 * type and a value kept as a string; getters cover the date, factor, type, value and note.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class IntegralBean implements Serializable {

private String  id;

    private String  userPhone;
    private String  creatDate;
    private String note;
    private String serviceType;
    private double  factor;
    private int     integralType;
    private String  integralValue;
    private String outerId;

    public String getCreatDate() {
        return creatDate;
    }

    public double getFactor() {
        return factor;
    }

    public int getIntegralType() {
        return integralType;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    public String getNote() {
        return note;
    }
}
