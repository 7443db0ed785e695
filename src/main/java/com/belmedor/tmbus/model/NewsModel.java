package com.belmedor.tmbus.model;

import java.io.Serializable;

/**
 * A bus news item: list row (title, update time, thumbnail), the page it links to, and its HTML
 * content.
 */
public class NewsModel implements Serializable {
    private String id;
    private String title;
    private String link;
    private String imgUrl;
    private String updateTime;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getContent() {
        return content;
    }
}
