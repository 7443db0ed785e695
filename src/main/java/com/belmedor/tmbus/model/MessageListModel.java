package com.belmedor.tmbus.model;

import com.belmedor.base.model.MessageModel;

import java.util.List;

/**
 * One page of a message list.
 */
public class MessageListModel {
    private List<MessageModel> list;

    public List<MessageModel> getList() {
        return list;
    }
}
