/*
 * Holds a single rule price as a long.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;

public class RulePriceModel implements Serializable {

    private long rulePrice;

    public long getRulePrice() {
        return rulePrice;
    }


}
