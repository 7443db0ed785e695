package com.belmedor.tmbus.model;

import java.util.List;

/**
 * One message of the customer-service chat. Type 0 carries the common questions, 1 the service
 * phone numbers, 2 a text, 3 the questions that match a typed keyword. isComMeg marks the service's
 * messages (shown on the left) against the user's own.
 */
public class ChatMsgEntity {
    private int type;
    private String content;
    private List<QuestionModel> questionList;
    private List<PhoneModel> phoneList;
    private boolean isComMeg;

    public ChatMsgEntity(int type, List<QuestionModel> questionList, List<PhoneModel> phoneList, boolean isComMeg) {
        this.type = type;
        this.questionList = questionList;
        this.phoneList = phoneList;
        this.isComMeg = isComMeg;
    }

    public ChatMsgEntity(int type, String content, boolean isComMeg) {
        this.type = type;
        this.content = content;
        this.isComMeg = isComMeg;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public List<QuestionModel> getQuestionList() {
        return questionList;
    }

    public List<PhoneModel> getPhoneList() {
        return phoneList;
    }

    public boolean isComMeg() {
        return isComMeg;
    }
}
