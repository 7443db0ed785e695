/*
 * Serializable monthly bill summary: the total price as a long, the total value and count as
 * strings, and that month's PayLogInfoBean list.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class MonthBillBean implements Serializable {

    private long     totalPrice;//总消费
    private String   totalValue;//总消费度数
    private String   totalNumber;//消费次数
private List<PayLogInfoBean> payLogInfoList;

    /**
     * Raw List of PayLogInfoBean, so callers cast each element.
     */
    public List getPayLogInfoList() {
        return payLogInfoList;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public String getTotalValue() {
        return totalValue;
    }
}
