/*
 * Recharge options: one free rule, a list of fixed rules and the enabledDis flag. Both kinds of
 * rule use RuleBean.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;
import java.util.List;

public class RechargeRuleModel implements Serializable {

    private RuleBean free;
    private boolean enabledDis;
    private List<RuleBean> fixed;

    public List<RuleBean> getFixed() {
        return fixed;
    }

    public RuleBean getFree() {
        return free;
    }

    /**
     * The boolean getter uses the get prefix rather than is.
     */
    public boolean getEnabledDis() {
        return enabledDis;
    }


}
