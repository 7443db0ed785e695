package com.belmedor.base.model;

import java.io.Serializable;

/** The deposit and minimum balance a service asks of the account, in fen. */
public class DepositModel implements Serializable {
    private long deposit;
    private long amount;
    private long certifiedAmount;
    private long minAmount;
    private long lowestAmount;

    public long getDeposit() {
        return deposit;
    }

    public long getAmount() {
        return amount;
    }

    public long getCertifiedAmount() {
        return certifiedAmount;
    }

    public long getMinAmount() {
        return minAmount;
    }

    public long getLowestAmount() {
        return lowestAmount;
    }
}
