/*
 * Serializable dictionary entry whose twelve fields are all strings, including rank and sort, so
 * no numeric ordering comes from this class; only fieldName has a getter.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class DictionariesDictinfoModel implements Serializable {

    private String id;
    private String dictType;
    private String dictName;
    private String fieldType;
    private String fieldName;
    private String selectable;
    private String enableState;
    private String rank;
    private String foundTime;
    private String foundPeople;
    private String updateTime;
    private String sort;

    public String getFieldName() {
        return fieldName;
    }

}
