/*
 * Selectable amount option. Price and display text come from the constructor, while discountAmount
 * and isChecked start at 0 and false and change through setters; the price can also be replaced
 * later.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargeRuleBean implements Serializable {

    /**
     * No no-argument constructor is declared, so code that creates a rule directly must give price
     * and showStr.
     */
    public ChargeRuleBean(long price, String showStr) {
        this.price = price;
        this.showStr = showStr;
    }

    private long discountAmount;  // 优惠金额

    private long price;
    private String showStr;
    private boolean isChecked;


    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getPrice() {
        return price;
    }

    public String getShowStr() {
        return showStr;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setPrice(long price) {
        this.price = price;
    }


}
