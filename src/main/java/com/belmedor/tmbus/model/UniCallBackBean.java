/*
 * Holds backStr and event strings. With no accessors, only reflective code can read or set them.
 */
package com.belmedor.tmbus.model;

public class UniCallBackBean {

    private String backStr;
    private String event;
}
