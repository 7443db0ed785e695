/*
 * Read-only price summary filled by reflection-based mapping. price is stored alongside the other
 * three fields but has no getter.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class TravelOrderModel implements Serializable {

    private int originPrice;
    private int payAmount;
    private int personCount;
    private int price;

    public int getOriginPrice() {
        return originPrice;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public int getPersonCount() {
        return personCount;
    }
}
