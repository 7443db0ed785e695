/*
 * Read-only snapshot of a charging session. Electricity, service and total price are doubles and
 * state of charge is an int, alongside a run status. Readings such as current, voltage and power
 * are kept as strings, so parsing and formatting fall to the caller.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ChargeDetailNewModel implements Serializable {

    private double elecPrice;
    private double serviceFee;
    private double totalPrice;
    private RunStatusBean runStatus;
    private int soc;
    private String branchName;
    private String remainTime;
    private String iout;
    private String chargerValue;
    /**
     * maxBatteryOc and maxAllowableVout have no getter, so only the serialized form carries them.
     */
    private String maxBatteryOc;
    private String power;
    /**
     * Exposed through getLength, not getChargerLength.
     */
    private String chargerLength;
    private String vout;
    private String maxAllowableVout;

    public String getBranchName() {
        return branchName;
    }

    public String getLength() {
        return chargerLength;
    }

    public String getChargerValue() {
        return chargerValue;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getPower() {
        return power;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public double getElecPrice() {
        return elecPrice;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public RunStatusBean getRunStatus() {
        return runStatus;
    }

    public String getIout() {
        return iout;
    }

    public int getSoc() {
        return soc;
    }

    public String getVout() {
        return vout;
    }

    /**
     * Static nested status with an index and a name; its value field has no getter.
     */
    public static class RunStatusBean {

        private int index;
        private String name;
        private String value;

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }
    }
}
