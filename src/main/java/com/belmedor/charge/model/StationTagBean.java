/*
 * Serializable station tag with a name, type and owning station id; only the name is readable.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class StationTagBean implements Serializable {

    private String tagName;
    private String tagType;
    private String stationId;

    public String getTagName() {
        return this.tagName;
    }
}
