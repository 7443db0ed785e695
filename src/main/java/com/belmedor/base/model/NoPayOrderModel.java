package com.belmedor.base.model;

import java.io.Serializable;

/** Whether the user has an unpaid order (result), and its business. */
public class NoPayOrderModel implements Serializable {
    private boolean result;
    private String fromType;

    public boolean isResult() {
        return result;
    }

    public String getFromType() {
        return fromType;
    }

    public String getBiz() {
        return fromType;
    }

    public boolean hasNoPayOrder() {
        return result;
    }

    public boolean hasUnpaidOrder() {
        return result;
    }
}
