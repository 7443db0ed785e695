/*
 * Holds one order row whose preference money, order money and trade fare are ints, while its
 * numbers, states and times are text. Getters expose the fields read-only, and nothing in the
 * class writes to them.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CarcodeOrderBean implements Serializable {
    private String ID;
    private String CUSTOMERNAME;
    private String TRANSACTIONNUMBER;
    private int PREFERENCEMONEY;//优惠金额
    private String PREFERENCESTATUS;
    private String CONSUMEPAYTYPE;
    private String PAYSTATE;//支付状态
    private String STATUSMSG;
    private String UPDATETIME;
    private String JTCODE;
    private String LINECODE;//线路编号
    private int ORDERMONEY;//订单金额
    private String PAYTIME;
    private String TRADENO;
    private String TRADETIME;//交易时间
    private String TRADECOIN;
    /**
     * TRADEFARE and the other int amounts default to 0 when never filled, so a missing amount
     * reads as 0 rather than null.
     */
    private int TRADEFARE;
    /**
     * tradeType is the only camel-case field here. As an int, it also reads 0 if it is never set.
     */
    private int tradeType;
    private String VEHICLECODE;

    public String getConsumePayType() {
        return CONSUMEPAYTYPE;
    }

    public String getId() {
        return ID;
    }

    public String getLineCode() {
        return LINECODE;
    }

    public int getOrderMoney() {
        return ORDERMONEY;
    }

    /**
     * The pay state is returned as text, so callers compare strings rather than numbers.
     */
    public String getPayState() {
        return PAYSTATE;
    }

    public String getPayTime() {
        return PAYTIME;
    }

    public int getPreferenceMoney() {
        return PREFERENCEMONEY;
    }

    public int getTradeFare() {
        return TRADEFARE;
    }

    public String getTradeNo() {
        return TRADENO;
    }

    public String getTradeTime() {
        return TRADETIME;
    }

    public String getTransactionNumber() {
        return TRANSACTIONNUMBER;
    }

    public int getTradeType() {
        return tradeType;
    }

    public String getVehicleCode() {
        return VEHICLECODE;
    }
}
