package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * A banner slide: its title and the address of its image.
 */
public class BannerModel implements Serializable {

    private String title;
    private String imageUrl;

    public BannerModel(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
