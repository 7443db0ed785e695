/*
 * Serializable record of a bus number, plate, location, driver and trip id; it has no accessors or
 * constructor.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class BusModel implements Serializable {

    private String busNo;
    private String busPlate;
    private String location;
    private String driverId;
    private String driverName;
    private String tripId;

}
