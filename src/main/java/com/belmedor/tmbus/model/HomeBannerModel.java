/*
 * A home banner entry. It holds upper-case fields and separate camel-case image and link fields,
 * and each getter reads only its own field.
 */
package com.belmedor.tmbus.model;

public class HomeBannerModel {

    private String TITLE;
    private String URL;
    private String DESCRIPTION;
    private int SORT;
    private int ID;

    /**
     * Reads imgUrl, not URL or imageUrl, which are separate fields.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    private String imgUrl;

    /**
     * getLink reads link and getLINK reads LINK. These are two different fields, so a value stored
     * in one never shows up in the other.
     */
    public String getLink() {
        return link;
    }

    private String link;


    public String getDescription() {
        return DESCRIPTION;
    }


    public int getId() {
        return ID;
    }

    private String imageUrl;

    public String getURL() {
        return URL;
    }

    private String LINK;


    public String getLINK() {
        return LINK;
    }


    public String getTITLE() {
        return TITLE;
    }

}
