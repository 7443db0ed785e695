/*
 * Time-slot price and fee as doubles, with start and end times and no accessors.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargePriceNewModel implements Serializable {

    private double price;
    private double fee;
    private String endTime;
    private String startTime;
}
