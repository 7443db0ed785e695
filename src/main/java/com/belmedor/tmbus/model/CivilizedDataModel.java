package com.belmedor.tmbus.model;

/**
 * The civilised-ride notice: shown when status is 1, with its title and HTML content.
 */
public class CivilizedDataModel {
    private int status;
    private String title;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
