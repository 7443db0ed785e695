/*
 * Names two string resources by fixed int identifiers.
 */
package com.belmedor.bus;

public final class R$string {
    public static final int app_name = 2131886113;
    public static final int null_station_line_list_str = 2131886406;
}
