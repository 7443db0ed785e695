/*
 * Lists the five StationNameView attribute ids in one array and gives each its position, so
 * StationNameView[StationNameView_stationNameSize] is StationNameView[2], which is
 * R$attr.stationNameSize; reordering the array without renumbering the indexes would read the
 * wrong attribute.
 */
package com.belmedor.bus;

public final class R$styleable {
    public static final int StationNameView_stationNameBold = 0;
    public static final int StationNameView_stationNameColor = 1;
    public static final int StationNameView_stationNameSize = 2;
    public static final int StationNameView_stationNameSpeed = 3;
    public static final int StationNameView_stationNameString = 4;
    public static final int[] StationNameView = {R$attr.stationNameBold, R$attr.stationNameColor, R$attr.stationNameSize, R$attr.stationNameSpeed, R$attr.stationNameString};
}
