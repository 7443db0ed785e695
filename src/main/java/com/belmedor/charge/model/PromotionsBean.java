/*
 * Serializable promotion entry that combines display data (title, picture path, link, activity id)
 * with ticket issuing settings such as amount, discount ratio, counts, lock flag, use rule and
 * validity period.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class PromotionsBean implements Serializable {


    private int amount;
    private String id;
    private String title;
    private String picturePath;
private String activityId;
    private String link;
    private int discountRatio;
    private String insTime;
    private int isLock;
    private int remainNum;
    private String source;
    private String ticketType;
    private int totalNum;
    private String useRule;
    private int useType;
    private int userMaxNum;
    private int validityPeriod;



    /**
     * Only the id, activity id, link, picture path and title have getters; the issuing settings
     * can't be read through this class.
     */
    public String getActivityId() {
        return activityId;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getTitle() {
        return title;
    }}
