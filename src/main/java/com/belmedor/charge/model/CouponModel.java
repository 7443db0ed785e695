/*
 * Serializable coupon record with ticket identity, owner, state, expiry, use rule, amount, title
 * and display fields; getters cover only some of these, and several fields have none.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class CouponModel implements Serializable {


    private String id;
    private String ticketConfigId;
    private String ticketSource;
    private String ticketCode;
    private String ticketType;
    private String accId;
    private int ticketState;
    private String expirationTime;
    private String insTime;
    private int useType;
    private String useRule;
    private String useNumb;
    private String numb;
    private String activityId;
    private String displayContent;
    private String picturePath;
    private int entranceCode;
    private String entranceName;

    /**
     * activityName, ticketTitle and ticketAmount are declared below the getters that read them,
     * which Java allows because fields are resolved regardless of declaration order.
     */
    public String getActivityName() {
        return activityName;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    private String activityName;

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getNumb() {
        return numb;
    }

    /**
     * The amount is held as a long, while numb is a string.
     */
    public long getTicketAmount() {
        return ticketAmount;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public int getTicketState() {
        return ticketState;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public String getUseRule() {
        return useRule;
    }

    private String ticketTitle;
    private long ticketAmount;
}
