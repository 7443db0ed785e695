package com.belmedor.tmbus.model;

/**
 * Totals of the transactions in a time range, in hundredths of a yuan.
 */
public class RecordAmountInfoModel {
    private long expense;
    private long income;

    public long getExpense() {
        return expense;
    }

    public long getIncome() {
        return income;
    }
}
