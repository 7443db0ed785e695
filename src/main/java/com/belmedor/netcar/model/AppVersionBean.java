package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * A published app version. isForce 1 means the update cannot be skipped.
 */
public class AppVersionBean implements Serializable {

    private int isForce;
    private String downloadUrl;
    private String content;

    public int getIsForce() {
        return isForce;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContent() {
        return content;
    }
}
