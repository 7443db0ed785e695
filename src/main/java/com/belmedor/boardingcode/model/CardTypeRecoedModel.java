/*
 * Holds one card type application record: applicant, ID image paths, card type, operator, times
 * and an int state. Six getters cover what callers read, and toString prints every field.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class CardTypeRecoedModel implements Serializable {

    private String operatorName;
    private int state;
    private int cardTypeCode;
    private String reviewTime;
    private String mobile;
    private String frontImgPath;
    private String operatorId;
    private String userName;
    private String idNo;
    private String cardTypeName;
    private String applyTime;
    private String idFrontImg;
    private String idBackImg;
    private String remark;
    private String sex;

    public String getApplyTime() {
        return applyTime;
    }

    /**
     * getCardType returns cardTypeCode, an int that is 0 if never set. The readable name comes
     * from getCardTypeName.
     */
    public int getCardType() {
        return cardTypeCode;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * state is an int code that reads 0 when absent, and its meaning is not defined in this class.
     */
    public int getState() {
        return state;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        // All fifteen fields print, in an order that differs from their declaration, which matters
        // when matching a log line to the field list.
        return "CardTypeRecoedModel{" +
                "applyTime='" + applyTime + '\'' +
                ", cardTypeCode=" + cardTypeCode +
                ", cardTypeName='" + cardTypeName + '\'' +
                ", frontImgPath='" + frontImgPath + '\'' +
                ", idBackImg='" + idBackImg + '\'' +
                ", idFrontImg='" + idFrontImg + '\'' +
                ", idNo='" + idNo + '\'' +
                ", mobile='" + mobile + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", remark='" + remark + '\'' +
                ", reviewTime='" + reviewTime + '\'' +
                ", state=" + state +
                ", userName='" + userName + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }
}
