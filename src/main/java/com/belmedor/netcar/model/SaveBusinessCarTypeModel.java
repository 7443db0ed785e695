/*
 * Collects a business car booking through setters only, with no getters. Its values are read back
 * only when Gson turns the whole object into the JSON body in
 * ServerNetCarURL.buildBizPrePriceRequest and buildBizOrderRequest. Each field name becomes a JSON
 * key, so renaming a field changes the request that is sent.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class SaveBusinessCarTypeModel implements Serializable {

    /**
     * Fields that are never set keep their Java defaults. The numeric fields still go out as 0,
     * while null Strings and a null list are left out under Gson's default settings.
     */
    private String appendInfo;
    private int branchCode;
    private String branchCompany;
    private String channel;
    private String companyId;
    private String contactPhone;
    private String contacts;
    /**
     * Serialized under the key detailList as a JSON array, with each element written out by its
     * fields.
     */
    private List<BusinessCarTypePostModel> detailList;
    private double downLat;
    private double downLng;
    private String downName;
    private long originPrice;
    private int payType;
    private String returnTime;
    private String startTime;
    private double upLat;
    private double upLng;
    private String upName;

    public void setAppendInfo(String appendInfo) {
        this.appendInfo = appendInfo;
    }

    public void setBranchCode(int branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchCompany(String branchCompany) {
        this.branchCompany = branchCompany;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * The raw List is stored as given, so the element type is not checked here.
     */
    public void setDetailList(List detailList) {
        this.detailList = detailList;
    }

    public void setDownLat(double downLat) {
        this.downLat = downLat;
    }

    public void setDownLng(double downLng) {
        this.downLng = downLng;
    }

    public void setDownName(String downName) {
        this.downName = downName;
    }

    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUpLat(double upLat) {
        this.upLat = upLat;
    }

    public void setUpLng(double upLng) {
        this.upLng = upLng;
    }

    public void setUpName(String upName) {
        this.upName = upName;
    }
}
