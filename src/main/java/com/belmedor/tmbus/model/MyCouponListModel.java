/*
 * One coupon owned by the user: amount, state, type, expiry, use rule and display text, plus the
 * activity, entrance and source it came from. Every field is a String. It is Serializable so it
 * can be put in Intent extras.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;

public class MyCouponListModel implements Serializable {

    private String activityId;
    private String activityName;
    private String displayContent;
    private String entranceCode;

    public String getDisplayContent() {
        return displayContent;
    }

    /**
     * The expiry is kept as raw text and is not parsed or checked here.
     */
    public String getExpirationTime() {
        return expirationTime;
    }

    /**
     * The amount is a String, so callers that do arithmetic must parse it themselves.
     */
    public String getTicketAmount() {
        return ticketAmount;
    }

    /**
     * The state is also raw text. The values it can take are not defined in this class.
     */
    public String getTicketState() {
        return ticketState;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getUseRule() {
        return useRule;
    }

    private String entranceName;
    private String expirationTime;
    private String insTime;
    private String ticketAmount;
    private String ticketCode;
    private String ticketConfigId;
    private String ticketSource;
    private String ticketState;


    private String ticketType;
    private String useType;
    private String useRule;

    /**
     * Prints all fifteen fields in declaration order, each in single quotes. A null field prints
     * as 'null'.
     */
    @Override
    public String toString() {
        return "MyCouponListModel{" +
                "activityId='" + activityId + '\'' +
                ", activityName='" + activityName + '\'' +
                ", displayContent='" + displayContent + '\'' +
                ", entranceCode='" + entranceCode + '\'' +
                ", entranceName='" + entranceName + '\'' +
                ", expirationTime='" + expirationTime + '\'' +
                ", insTime='" + insTime + '\'' +
                ", ticketAmount='" + ticketAmount + '\'' +
                ", ticketCode='" + ticketCode + '\'' +
                ", ticketConfigId='" + ticketConfigId + '\'' +
                ", ticketSource='" + ticketSource + '\'' +
                ", ticketState='" + ticketState + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", useType='" + useType + '\'' +
                ", useRule='" + useRule + '\'' +
                '}';
    }
}
