package com.belmedor.netcar.model;

import java.io.Serializable;

/**
 * An activity list entry: where it starts and where it goes.
 */
public class ActivitysModel implements Serializable {

    private String startName;
    private String endName;

    public ActivitysModel(String startName, String endName) {
        this.startName = startName;
        this.endName = endName;
    }

    public String getStartName() {
        return startName;
    }

    public String getEndName() {
        return endName;
    }
}
