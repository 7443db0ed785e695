/*
 * Holds one card row of ten fields, three of them ints, and getters cover seven of those fields.
 * Unlike most sibling models, the class does not implement Serializable.
 */
package com.belmedor.boardingcode.model;

public class CardModel {

    private String REGISTERDATE;
    private String OIDNO;
    private String SPHONE;
    private String TYPENAME;
    private String ONAME;
    private int CARDTYPE;
    private int CHECKSTATUS;
    private String TRADENO;
    private String REGMONEY;
    private int PAYSTATUS;


    /**
     * CHECKSTATUS and PAYSTATUS are ints, so an absent value reads as 0. The meaning of each code
     * is not defined in this class.
     */
    public int getCheckStatus() {
        return CHECKSTATUS;
    }

    public String getOName() {
        return ONAME;
    }

    public int getPayStatus() {
        return PAYSTATUS;
    }

    public String getRegisterDate() {
        return REGISTERDATE;
    }

    /**
     * REGMONEY stays text even though the status codes are ints, so parse it before any numeric
     * use.
     */
    public String getRegMoney() {
        return REGMONEY;
    }

    public String getTradeNo() {
        return TRADENO;
    }

    public String getTypeName() {
        return TYPENAME;
    }

    @Override
    public String toString() {
        // Prints all ten fields, including OIDNO, SPHONE and CARDTYPE, which have no getters.
        return "CardModel{" +
                "REGISTERDATE='" + REGISTERDATE + '\'' +
                ", OIDNO='" + OIDNO + '\'' +
                ", SPHONE='" + SPHONE + '\'' +
                ", TYPENAME='" + TYPENAME + '\'' +
                ", ONAME='" + ONAME + '\'' +
                ", CARDTYPE=" + CARDTYPE +
                ", CHECKSTATUS=" + CHECKSTATUS +
                ", TRADENO='" + TRADENO + '\'' +
                ", REGMONEY='" + REGMONEY + '\'' +
                ", PAYSTATUS=" + PAYSTATUS +
                '}';
    }
}
