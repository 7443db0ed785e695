/*
 * A plain holder of a name, an icon resource integer and a status, with no accessors.
 */
package com.belmedor.base.model;

public class HomeGvModel {
    private String name;
    private int iconRes;
    private String status;
}
