package com.belmedor.base.model;

import java.io.Serializable;

/** The margin paid for a service, in fen. */
public class MarginDetailModel implements Serializable {
    private long amount;
    private int margin;

    public long getAmount() {
        return amount;
    }

    public int getMargin() {
        return margin;
    }
}
