/*
 * Mutable form of invoice details to be saved. It holds the same company fields as BillHeadModel
 * plus a contact phone and the recipient's name, phone, email and address. Every field has a
 * getter and a setter, and headerType and billType start with defaults, so a freshly constructed
 * object already carries both types.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class BillSaveMessageModel implements Serializable {
    private String companyAddress;
    private String companyBankCard;
    private String companyOpenBank;
    private String companyTaxNum;
    private String companyTel;
    /**
     * contactPhone is separate from userPhone below, and each has its own setter.
     */
    private String contactPhone;
    /**
     * Starts at 1 on construction, matching the default in BillHeadModel.
     */
    private int headerType = 1;
    private String invoiceName;

    /**
     * Recipient details, kept apart from the company fields above; nothing here checks that either
     * group is filled.
     */
    private String userAddress;
    private String userEmail;
    private String userName;
    private String userPhone;
    /**
     * Starts at 2 on construction until setBillType changes it; this class does not define what
     * each number means.
     */
    private int billType = 2;

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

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

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getHeaderType() {
        return headerType;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
