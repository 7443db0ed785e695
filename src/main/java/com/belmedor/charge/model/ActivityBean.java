/*
 * Read-only record of a promotional activity and its coupon: picture, link, config id and date
 * strings. It has no setters, so its fields are set only by deserialization or reflection-based
 * mapping.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ActivityBean implements Serializable {

    private String name;
    private String ticketPicturePath;
    private String id;
    /**
     * insTime, type, ticketNum, startDate and endDate have no getter, so they are only carried
     * along when the object is serialized.
     */
    private String insTime;
    private String startDateStr;
    private String endDateStr;
    private int type;
    private String ticketLink;   //优惠券链接
    private int ticketNum;  //优惠券领取数量
    private String ticketConfigId;
    private String startDate;
    private String endDate;

    public String getName() {
        return name;
    }

    public String getTicketPicturePath() {
        return ticketPicturePath;
    }

    public String getId() {
        return id;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public String getTicketLink() {
        return ticketLink;
    }

    public String getTicketConfigId() {
        return ticketConfigId;
    }
}
