/*
 * Document record for a buying notice; only its content and description can be read.
 */
package com.belmedor.netcar.model;

public class PersionBuyNoticeModel {

    private String docCode;
    private String docDesc;
    private String content;
    private String createTime;
    private String updateTime;
    private String delStatus;


    public String getContent() {
        return content;
    }

    public String getDocDesc() {
        return docDesc;
    }
}
