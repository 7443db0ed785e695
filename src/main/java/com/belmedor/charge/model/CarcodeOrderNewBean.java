/*
 * Holds one order record whose fields have no accessors, so they can only be filled and read
 * through serialization or reflection. The field names keep their upper-case spelling, and any
 * mapper that matches by name depends on that exact spelling.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class CarcodeOrderNewBean implements Serializable {

    private String VEHICLECODE;
    private int ORDERMONEY;
    private String UPDATETIME;
    private String TRANSACTIONNUMBER;
    private String CONSUMEPAYTYPE;
    private String PAYSTATE;
    private String PREFERENCESTATUS;
    private String TRADETIME;
    private String TRADENO;
    private String TRADECOIN;
    private String CUSTOMERNAME;
    private String STATUSMSG;
    private String PAYTIME;
    private String JTCODE;
    private String LINECODE;
    private String ID;
    private int TRADEFARE;
    private int tradeType;
    private int PREFERENCEMONEY;
}
