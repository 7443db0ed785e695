package com.belmedor.base.model;

import java.io.Serializable;

/** The bank's answer to opening its account or paying: the page to open. */
public class ChangShaBackBean implements Serializable {
    private String url;
    private String h5Url;

    public String getUrl() {
        return url;
    }

    public String getH5Url() {
        return h5Url;
    }
}
