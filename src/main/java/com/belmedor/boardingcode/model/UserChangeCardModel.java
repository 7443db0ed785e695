/*
 * Holds a user's card record for a card change: card type, open and close dates, identity and
 * contact details, state and validity. It has no setters, and only cardTypeName and frontImgPath
 * can be read through getters.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class UserChangeCardModel implements Serializable {
    /**
     * The other twelve fields have no getter, so outside this class their values show only through
     * toString.
     */
    private int cardTypeCode;
    private String cardTypeName;
    private String closeDate;
    private String frontImgPath;
    private String idNo;
    private String insTime;
    private String mobile;
    private String openDate;
    private int present;
    private int presentNum;
    private int state;
    private String userName;
    private String userId;
    private int validity;

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getFrontImgPath() {
        return frontImgPath;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order; String fields never set show as null and
        // int fields as 0.
        return "UserChangeCardModel{" +
                "cardTypeCode=" + cardTypeCode +
                ", cardTypeName='" + cardTypeName + '\'' +
                ", closeDate='" + closeDate + '\'' +
                ", frontImgPath='" + frontImgPath + '\'' +
                ", idNo='" + idNo + '\'' +
                ", insTime='" + insTime + '\'' +
                ", mobile='" + mobile + '\'' +
                ", openDate='" + openDate + '\'' +
                ", present=" + present +
                ", presentNum=" + presentNum +
                ", state=" + state +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", validity=" + validity +
                '}';
    }
}
