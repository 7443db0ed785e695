/*
 * Key and value pair with no accessors, so its fields can be reached only through reflection, such
 * as by Gson.
 */
package com.belmedor.netcar.model;

public class TicketNoticeModel {

    private String propertyKey;
    private String value;
}
