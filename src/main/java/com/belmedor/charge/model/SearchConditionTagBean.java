/*
 * One search tag: an id paired with its tag name, both read-only.
 */
package com.belmedor.charge.model;

public class SearchConditionTagBean {

    private String id;
    private String tagName;

    public String getId() {
        return this.id;
    }

    public String getTagName() {
        return this.tagName;
    }
}
