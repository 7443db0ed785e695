/*
 * A serializable configuration entry with an id, a field name, a dictionary type and integer
 * enable-state and field-type values; only the two integers have getters.
 */
package com.belmedor.base.model;

import java.io.Serializable;

public class ConfigModel implements Serializable {

    private String id;
    private String fieldName;
    private int enableState;
    private int fieldType;
    private String dictType;

    public int getEnableState() {
        return enableState;
    }

    public int getFieldType() {
        return fieldType;
    }

}
