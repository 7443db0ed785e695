/*
 * Holds an account's money figures (balance, deposit, withdrawable amount and coupon amount) as
 * long values, plus a status string, a reason string, a coupon flag and a list of CityConfigModel
 * services. All of these are exposed through read-only getters, and nothing in the class sets any
 * field.
 */
package com.belmedor.base.model;

import java.io.Serializable;
import java.util.List;

public class AccountAmountModel implements Serializable {
    private long balance;//账户真实余额
    //账户押金金额
    private long deposit;
    //实际可提现金额
    private long returnableAmount;
    //优惠券金额
    private long discountAmount;
    boolean enableDis;//充值有优惠券服务
    //状态
    private String status;
    //不可提现原因
    private String restrict;

    public long getBalance() {
        return balance;
    }

    public long getDeposit() {
        return deposit;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public String getRestrict() {
        return restrict;
    }

    public long getReturnableAmount() {
        return returnableAmount;
    }

    /**
     * Returns the field declared below as a raw List; its elements are CityConfigModel, but
     * callers must cast them.
     */
    public List getServices() {
        return services;
    }

    public String getStatus() {
        return status;
    }

    private List<CityConfigModel> services;

    public boolean isEnableDis() {
        return enableDis;
    }
}
