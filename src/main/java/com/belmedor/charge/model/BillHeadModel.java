/*
 * Mutable invoice header: the invoice name, the company address, bank, tax number and phone, an
 * id, an insert time, and a select flag for choosing one header among several. Every field has a
 * getter and a setter, so instances can be edited in place and passed between screens as
 * Serializable.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class BillHeadModel implements Serializable {
    private String companyAddress;
    private String companyBankCard;
    private String companyOpenBank;
    private String companyTaxNum;
    private String companyTel;
    /**
     * Starts at 1 on a newly constructed object until setHeaderType changes it; this class does
     * not define what each number means.
     */
    private int headerType = 1;
    private String id;
    private String insTime;
    private String invoiceName;

    /**
     * Selection state kept on the model itself and false by default. It is not transient, so it is
     * serialized along with the data fields.
     */
    private boolean select;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyBankCard() {
        return companyBankCard;
    }

    public void setCompanyBankCard(String companyBankCard) {
        this.companyBankCard = companyBankCard;
    }

    public String getCompanyOpenBank() {
        return companyOpenBank;
    }

    public void setCompanyOpenBank(String companyOpenBank) {
        this.companyOpenBank = companyOpenBank;
    }

    public String getCompanyTaxNum() {
        return companyTaxNum;
    }

    public void setCompanyTaxNum(String companyTaxNum) {
        this.companyTaxNum = companyTaxNum;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public int getHeaderType() {
        return headerType;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean getSelect() {
        return this.select;
    }
}
