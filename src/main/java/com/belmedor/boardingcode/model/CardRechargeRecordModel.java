/*
 * Holds one card recharge record entirely as text: card and city, two balances, amounts, status,
 * times, payer, a month range and order numbers. Thirteen getters expose the fields callers read,
 * and nothing writes to them. toString prints most of the rest for logging.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CardRechargeRecordModel implements Serializable {
    private String cardNo;
    private String cityNo;
    private String cityName;
    /**
     * Both balance fields are strings, so any comparison between them or with amt needs the caller
     * to parse all three first.
     */
    private String preRechargeBalance;
    private String rechargeBalance;
    private String amt;
    private String status;
    private String cStatus;
    private String successTime;
    private String trapTime;
    private String payAccNo;
    private String payAccName;
    private String time;
    private String mobile;
    /**
     * startMonth and endMonth are plain text, and nothing here checks that the range is in order.
     */
    private String startMonth;
    private String endMonth;
    private String exserial;
    private String orderNo;
    private String chargeType;
    private String fundSource;
    /**
     * chargeTime and chargeMoney have getters but are not printed by toString.
     */
    private String chargeTime;
    private String chargeMoney;

    public String getCardNo() {
        return cardNo;
    }

    public String getChargeMoney() {
        return chargeMoney;
    }

    public String getChargeTime() {
        return chargeTime;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public String getExserial() {
        return exserial;
    }

    public String getFundSource() {
        return fundSource;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the raw text exactly as filled, so an absent value comes back as null rather than
     * zero.
     */
    public String getPreRechargeBalance() {
        return preRechargeBalance;
    }

    public String getRechargeBalance() {
        return rechargeBalance;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toString() {
        // Prints nineteen of the twenty-two fields, skipping time, chargeTime and chargeMoney.
        // status and cStatus appear as separate entries.
        return "CardRechargeRecordModel{" +
                "cardNo='" + cardNo + '\'' +
                ", cityNo='" + cityNo + '\'' +
                ", cityName='" + cityName + '\'' +
                ", preRechargeBalance='" + preRechargeBalance + '\'' +
                ", rechargeBalance='" + rechargeBalance + '\'' +
                ", amt='" + amt + '\'' +
                ", status='" + status + '\'' +
                ", cStatus='" + cStatus + '\'' +
                ", successTime='" + successTime + '\'' +
                ", trapTime='" + trapTime + '\'' +
                ", payAccNo='" + payAccNo + '\'' +
                ", payAccName='" + payAccName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", startMonth='" + startMonth + '\'' +
                ", endMonth='" + endMonth + '\'' +
                ", exserial='" + exserial + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", chargeType='" + chargeType + '\'' +
                ", fundSource='" + fundSource + '\'' +
                '}';
    }
}
