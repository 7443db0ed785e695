package com.belmedor.base.model;

/**
 * Fields are public and read directly; only picturePath has a getter.
 */
public class BusTicketsModel {
    public String ticketTitle;
    public String picturePath;
    public String ticketNum;
    public String ticketSource;

    public String getPicturePath() {
        return picturePath;
    }
}
