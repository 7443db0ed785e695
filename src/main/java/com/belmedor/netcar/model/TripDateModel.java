/*
 * Holds one date string with no accessors, so only reflection-based code can read or set it.
 */
package com.belmedor.netcar.model;

public class TripDateModel {

    private String dateStr;
}
