/*
 * Read-only pair of strings with no setters or explicit constructor, so its values come only from
 * reflection-based mapping.
 */
package com.belmedor.netcar.model;

public class TicketModel{

    private String encryptString;
    private String orderTripTicketId;

    public String getEncryptString() {
        return encryptString;
    }

    public String getOrderTripTicketId() {
        return orderTripTicketId;
    }
}
