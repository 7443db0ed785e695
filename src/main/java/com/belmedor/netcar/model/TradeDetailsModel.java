/*
 * Order summary that holds amounts, counts and times, plus a list of refund records. The outer
 * class has no accessors, so its fields can be reached only through reflection. Each RefundModel
 * offers getters for its amounts, ticket count, status and refund time.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class TradeDetailsModel implements Serializable {

    private String boardingTime;
    private String buyDate;
    private String lineNo;
    private int orderAmount;
    private String orderId;
    private int orderStatus;
    private String orderTime;
    private String plateNo;
    private int preferentialAmount;
    private int realAmount;
    private int refundAmount;
    private int refundServiceFee;
    private int refundTickets;
    private String startTime;
    private int ticketCount;
    private String tradeNo;
    private List<RefundModel> refundList;


    /**
     * Non-static inner class, so creating one with new needs an enclosing TradeDetailsModel
     * instance. operationReason, refundDate, refundType and serviceFeeList are stored but have no
     * getters.
     */
    public class RefundModel implements Serializable {

        private String operationReason;
        private int realAmount;
        private int refundAmount;
        private String refundDate;
        private String refundTime;
        private int refundType;
        private int serviceFee;
        private List<String> serviceFeeList;
        private int status;
        private int ticketCount;

        public int getRealAmount() {
            return realAmount;
        }

        public int getRefundAmount() {
            return refundAmount;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public int getServiceFee() {
            return serviceFee;
        }

        public int getStatus() {
            return status;
        }

        public int getTicketCount() {
            return ticketCount;
        }
    }

}
