package com.belmedor.boardingcode.model;

/**
 * One recharge denomination of the grid: an id and the amount in yuan as text.
 */
public class RechargeDenominationModel {
    private int id;
    private String money;

    public RechargeDenominationModel(int id, String money) {
        this.id = id;
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
