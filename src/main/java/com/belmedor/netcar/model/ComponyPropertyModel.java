/*
 * Company settings held in fields named as upper-case keys, all strings except the boolean
 * FAST_LINE_ENABLED. The class exposes no accessors and is not Serializable.
 */
package com.belmedor.netcar.model;

public class ComponyPropertyModel {

    private String companyId;
    private String FAST_ORDER_TICKET_MAX_ONCE;
    private String ORDER_TICKET_MAX_ONCE;
    private String OTHER_PHONE;
    private String LINE_TIME_SELECT_INTERVAL;
    private String LINE_COUNT_MIN;
    private String LINE_TIME_BEFORE_START;
    private String LINE_TIME_TOSTART;
    private String LINE_COUNT_MAX_NOTDISPATCH;
    private String ORDER_TIME_DAY_MAX;
    private String LINE_TIME_DISPATCH;
    private boolean FAST_LINE_ENABLED;


}
