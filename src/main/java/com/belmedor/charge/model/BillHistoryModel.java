/*
 * Read-only record of a past invoice request: header, tax number, contact, mailing address and
 * email, amount, state and type.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class BillHistoryModel implements Serializable {

    private String companyTaxNum;
    private String contactPhone;
    private int headerType;
    private String insTime;
    /**
     * invoiceAmount and invoiceState are boxed Integers, so they stay null when absent, and
     * unboxing them to int then throws NullPointerException.
     */
    private Integer invoiceAmount;
    private String invoiceMail;
    private String invoiceName;
    private Integer invoiceState;
    /**
     * invoiceType and headerType are primitives, so an absent value reads as 0.
     */
    private int invoiceType;
    private String mailingAddress;

    public String getCompanyTaxNum() {
        return companyTaxNum;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getHeaderType() {
        return headerType;
    }

    public String getInsTime() {
        return insTime;
    }

    public Integer getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceMail() {
        return invoiceMail;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public Integer getInvoiceState() {
        return invoiceState;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }
}
