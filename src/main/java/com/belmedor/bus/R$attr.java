/*
 * Names five int attribute identifiers; R$styleable repeats these same five values, in this order,
 * in its StationNameView array.
 */
package com.belmedor.bus;

public final class R$attr {
    public static final int stationNameBold = 2130969742;
    public static final int stationNameColor = 2130969743;
    public static final int stationNameSize = 2130969744;
    public static final int stationNameSpeed = 2130969745;
    public static final int stationNameString = 2130969746;
}
