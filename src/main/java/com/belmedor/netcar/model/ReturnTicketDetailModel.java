/*
 * Serializable refund breakdown with three long amounts (real refund, total paid to refund,
 * premium) and the number of refunded tickets. It has only getters, so the values are read as they
 * were filled.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;

public class ReturnTicketDetailModel implements Serializable {

    private long realRefundAmount;
    private long sumPayAmountToRefund;
    private long premiumAmount;
    private int refundTicketSize;

    public long getPremiumAmount() {
        return premiumAmount;
    }

    public long getRealRefundAmount() {
        return realRefundAmount;
    }

    public int getRefundTicketSize() {
        return refundTicketSize;
    }

    public long getSumPayAmountToRefund() {
        return sumPayAmountToRefund;
    }
}
