package com.belmedor.tmbus.model;

import java.io.Serializable;

/**
 * A recharge rule: an amount to pay (in hundredths of a yuan), the bonus it brings, and whether
 * it is the one chosen.
 */
public class RuleBean implements Serializable {
    private String id;
    private long price;
    private long discountAmount;
    private boolean checked;

    public String getId() {
        return id;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
