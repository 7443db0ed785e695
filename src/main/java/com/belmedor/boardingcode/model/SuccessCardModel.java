/*
 * Holds the outcome of one card recharge for display or transfer: card number and type, balance
 * before and after, amount, status, time and order number, plus a second set of month-pass values.
 * Every field is a String with a plain getter and setter, and nothing is computed or checked here.
 * Because it implements Serializable, a filled instance can be passed whole wherever Java
 * serialization is accepted, such as a Bundle or Intent extra.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class SuccessCardModel implements Serializable {
    /**
     * All sixteen fields start as null until their setter runs, and none is parsed or validated,
     * so amounts and dates keep whatever text format the caller supplies.
     */
    private String cardNo;//卡面号
    private String beforeMoney;//充值之前卡门票余额
    private String typeName;//卡类型
    private String cmType;//卡种
    /**
     * The status codes listed below are stored as text, so a check must compare strings, for
     * example "1".equals(getRechargeStatus()), not numbers.
     */
    private String rechargeStatus;//当前充值状态
    // （0：未充值、1：充值成功、2：充值失败、3：异常/未查询充值状态）
    private String rechargeMoney;//充值金额
    private String afterMoney;//充值后卡门票余额
    /**
     * Only the two listed codes are documented, but any string is accepted and stored unchanged.
     */
    private String rechargeType;//充值类型 0月票 1门票
    private String rechargeTime;//充值时间
    private String orderNo;//订单号

    private String monthEndDate;//月票有效截至日期
    private String checkYear;//校验位
    private String monthMoney;//月票电子币
    private String monthNum;//月票编号
    private String monthStartDate;//月票有效开始日期
    private String rechargeMonth;//月票充值月份

    /**
     * Setters and getters are interleaved rather than paired; each only assigns or returns its
     * field with no side effects, so the model can be filled in any order.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setRechargeMonth(String rechargeMonth) {
        this.rechargeMonth = rechargeMonth;
    }

    public void setRechargeStatus(String rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setRechargeTime(String rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAfterMoney() {
        return afterMoney;
    }

    public String getBeforeMoney() {
        return beforeMoney;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCheckYear() {
        return checkYear;
    }

    public String getCmType() {
        return cmType;
    }

    public String getMonthEndDate() {
        return monthEndDate;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public String getMonthStartDate() {
        return monthStartDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public String getRechargeMonth() {
        return rechargeMonth;
    }

    public String getRechargeStatus() {
        return rechargeStatus;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAfterMoney(String afterMoney) {
        this.afterMoney = afterMoney;
    }

    public void setBeforeMoney(String beforeMoney) {
        this.beforeMoney = beforeMoney;
    }

    public void setCheckYear(String checkYear) {
        this.checkYear = checkYear;
    }

    /**
     * Lists all sixteen fields in declaration order; a field never set prints as the text null,
     * for example cardNo='null' when setCardNo was not called.
     */
    @Override
    public String toString() {
        return "SuccessCardModel{" +
                "cardNo='" + cardNo + '\'' +
                ", beforeMoney='" + beforeMoney + '\'' +
                ", typeName='" + typeName + '\'' +
                ", cmType='" + cmType + '\'' +
                ", rechargeStatus='" + rechargeStatus + '\'' +
                ", rechargeMoney='" + rechargeMoney + '\'' +
                ", afterMoney='" + afterMoney + '\'' +
                ", rechargeType='" + rechargeType + '\'' +
                ", rechargeTime='" + rechargeTime + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", monthEndDate='" + monthEndDate + '\'' +
                ", checkYear='" + checkYear + '\'' +
                ", monthMoney='" + monthMoney + '\'' +
                ", monthNum='" + monthNum + '\'' +
                ", monthStartDate='" + monthStartDate + '\'' +
                ", rechargeMonth='" + rechargeMonth + '\'' +
                '}';
    }

    public void setCmType(String cmType) {
        this.cmType = cmType;
    }

    public void setMonthEndDate(String monthEndDate) {
        this.monthEndDate = monthEndDate;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public void setMonthStartDate(String monthStartDate) {
        this.monthStartDate = monthStartDate;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
