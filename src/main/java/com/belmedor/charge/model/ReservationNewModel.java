/*
 * Serializable reservation record with station, branch, charger, booking time, parking number and
 * address, plus a nested status object; getters expose the display fields and the status.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

public class ReservationNewModel implements Serializable {

    private String id;
    private String branchNo;
    private String stationName;
    private String branchName;
    private String bookTime;
    private String parkNo;
    private StatusBean status;
    private String address;
    private String chargerName;
    private String chargerNo;

    public String getAddress() {
        return address;
    }

    public String getBookTime() {
        return this.bookTime;
    }

    public String getBranchName() {
        return this.branchName;
    }

    public String getChargerName() {
        return this.chargerName;
    }

    public String getId() {
        return this.id;
    }

    public String getStationName() {
        return this.stationName;
    }

    public StatusBean getStatus() {
        return this.status;
    }

    /**
     * The status is a nested object, not a plain code: it holds an index, a value and a name, and
     * only the name can be read.
     */
    public static class StatusBean {

        private int index;
        private String value;
        private String name;

        public String getName() {
            return this.name;
        }
    }
}
