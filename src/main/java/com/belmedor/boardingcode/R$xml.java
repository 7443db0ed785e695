/*
 * Holds a single int constant naming the nfc_tech_filter xml entry.
 */
package com.belmedor.boardingcode;

public final class R$xml {
    public static final int nfc_tech_filter = 2132082690;
}
