/*
 * Holds one free rule plus a list of fixed ChargeRuleBean options, with no accessors.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class ChargeRechargeRuleModel implements Serializable {

    private ChargeRuleBean free;
    private List<ChargeRuleBean> fixed;
}
