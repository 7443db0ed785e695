/*
 * A serializable wrapper that exposes a single data string through a read-only getter.
 */
package com.belmedor.base.model;

import java.io.Serializable;

public class EncryptionModel implements Serializable {

    String data;

    public String getData() {
        return data;
    }
}
