/*
 * A serializable message record holding id, title, content, time, extra info, level and state
 * strings, plus a nested ExtraMapBean. Getters expose the id, title, content, time and extra map;
 * the level, state and extraInfo fields have none.
 */
package com.belmedor.base.model;

import java.io.Serializable;

public class MessageModel implements Serializable {
    //消息ID
    private String id;
    //消息内容
    private String content;
    //消息标题
    private String title;
    //消息时间
    private String insTime;
    //附加信息
    private String extraInfo;
    //消息级别
    private String msgLevel;
    //消息状态
    private String state;
    //额外信息
    private ExtraMapBean extraMap;

    public String getContent() {
        return content;
    }

    public ExtraMapBean getExtraMap() {
        return extraMap;
    }

    public String getId() {
        return id;
    }

    public String getInsTime() {
        return insTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A nested serializable bag of order and payment details, all stored as strings. Only price,
     * state, time, type and payNo have getters; orderId, serviceType, objectId, serviceId and
     * title do not.
     */
    public static class ExtraMapBean implements Serializable {
        private String orderId;
        private String price;
        private String state;
        private String time;
        private String type;
        private String serviceType;
        private String objectId;
        private String serviceId;
        private String title;
        private String payNo;

        public String getPrice() {
            return price;
        }

        public String getState() {
            return state;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getPayNo() {
            return payNo;
        }
    }
}
