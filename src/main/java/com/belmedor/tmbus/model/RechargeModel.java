package com.belmedor.tmbus.model;

import java.util.List;

/**
 * One page of the transaction record.
 */
public class RechargeModel {
    private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    /** One transaction: what it was, its kind, its amount in hundredths of a yuan and its time. */
    public static class Record {
        private String title;
        private String typeName;
        private long amount;
        private String insTime;

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public long getAmount() {
            return amount;
        }

        public String getInsTime() {
            return insTime;
        }
    }
}
