/*
 * A serializable holder for one private string field, tn, which has no accessors.
 */
package com.belmedor.base.model;

import java.io.Serializable;

public class AppPayRequest implements Serializable {

    private String tn;

}
