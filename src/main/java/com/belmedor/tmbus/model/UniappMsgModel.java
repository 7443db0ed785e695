/*
 * A Serializable pair of a type string and a long price, with no accessors.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;

public class UniappMsgModel implements Serializable {

    private String type;
    private long price;
}
