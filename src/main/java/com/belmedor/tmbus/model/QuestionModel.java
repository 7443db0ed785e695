package com.belmedor.tmbus.model;

/**
 * A common question of the customer service and its answer.
 */
public class QuestionModel {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }
}
