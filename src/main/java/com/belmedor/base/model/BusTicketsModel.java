/*
 * A serializable ticket record made of four public strings: title, picture path, number and
 * source.
 */
package com.belmedor.base.model;

import java.io.Serializable;

public class BusTicketsModel implements Serializable {
    public String ticketTitle;
    public String picturePath;
    public String ticketNum;
    public String ticketSource;

    public String getPicturePath() {
        return picturePath;
    }
}
