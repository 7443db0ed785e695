/*
 * Holds two named int constants that identify animation resources by number.
 */
package com.belmedor.bus;

public final class R$anim {
    public static final int cycle = 2130772021;
    public static final int shake = 2130772078;
}
