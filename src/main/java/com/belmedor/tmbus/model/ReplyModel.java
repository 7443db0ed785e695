/*
 * One reply to a feedback entry. Content, creation time and userType have getters and setters, and
 * the other fields only hold data.
 */
package com.belmedor.tmbus.model;

public class ReplyModel {

    private String id;
    private String userId;



    private int replyType;
    private String feedBackId;
    private int userType;


    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * An integer code. The values it can take are not defined in this class.
     */
    public int getUserType() {
        return userType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

}
