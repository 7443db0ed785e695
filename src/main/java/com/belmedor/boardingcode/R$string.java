/*
 * Holds one int constant, the id for the app_name string.
 */
package com.belmedor.boardingcode;

public final class R$string {
    public static final int app_name = 2131886113;
}
