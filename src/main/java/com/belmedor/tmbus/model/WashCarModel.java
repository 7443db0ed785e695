/*
 * Holds the car-wash service data: HTML text, picture and video URLs, a street address with a
 * place name, and a longitude/latitude pair. The class has no setters and no constructor, so its
 * fields are filled some other way than through its own methods.
 */
package com.belmedor.tmbus.model;

/**
 * The car-wash service: its HTML text, picture, video, and where it is.
 */
public class WashCarModel {
    private String copywriting;
    private String imgUrl;
    private String videoUrl;
    private String address;
    private String locationName;
    /**
     * Longitude and latitude are plain doubles, with no range check here.
     */
    private double lng;
    private double lat;

    public String getCopywriting() {
        return copywriting;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }
}
