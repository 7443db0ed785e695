/*
 * Holds one published item's int ID and SCOPE plus text title, group code, detail and add time.
 * Only the detail text and title have getters.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class PubContentBean implements Serializable {
    
    private int ID;

    private String PUBTITLE;

    private String GROUPCODE;

    /**
     * DetailString is the one mixed-case field name, and getDetailString returns it.
     */
    private String DetailString;

    private int SCOPE;

    private String ADDTIME;

    public String getDetailString() {
        return DetailString;
    }

    public String getPubTitle() {
        return PUBTITLE;
    }
}
