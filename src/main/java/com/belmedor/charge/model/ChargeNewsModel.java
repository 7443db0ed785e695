/*
 * Read-only news item with title, summary, image URL, link and update time as strings; id and
 * content have no getter.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargeNewsModel implements Serializable {

    private String id;
    private String title;
    private String imgUrl;
    private String link;
    private String simpleDesc;
    private String content;
    private String updateTime;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
