/*
 * Holds a location with a setter for each stored field. It has extra getters under other names:
 * getLatitude() reads lat, and getLongitude() and getLon() both read lng. getName() returns
 * poiName and getAddress() returns aoiName, so the "address" is the area name. Setting one field
 * changes every getter that reads it.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/** The last location: its point, the POI and area names, the city and its code. */
public class LocationModel implements Serializable {
    private double lat;
    private double lng;
    private String poiName;
    private String aoiName;
    private String city;
    private String adCode;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }

    /**
     * Same value as getLng() and getLongitude().
     */
    public double getLon() {
        return lng;
    }

    public String getName() {
        return poiName;
    }

    /**
     * Returns the area name, not a separate street address.
     */
    public String getAddress() {
        return aoiName;
    }
}
