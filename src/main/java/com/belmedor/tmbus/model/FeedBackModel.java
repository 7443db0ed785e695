/*
 * One feedback entry: its id, text, state and the replies attached to it as ReplyModel items.
 */
package com.belmedor.tmbus.model;

import java.util.List;

/**
 * @description 意见反馈列表实体：
 */
public class FeedBackModel {

    private String id;
    private String userId;
    private String content;
    private String createTime;
    private int type;
    private int state;
    private int channel;
    private List<ReplyModel> replyList;

    public String getContent() {
        return content;
    }



    public String getId() {
        return id;
    }

    /**
     * Returns the ReplyModel list typed as a plain List, so callers cast each element to
     * ReplyModel.
     */
    public List getReplyList() {
        return replyList;
    }

    public int getState() {
        return state;
    }


}
