/*
 * Wraps a Data object of recharge amounts, order and serial numbers and dates, all as text.
 * Callers call getData and read its getters. toString on the wrapper prints through
 * DataModel.toString.
 */
package com.belmedor.boardingcode.model;

public class RechargableMoneyModel {

    private DataModel Data;

    public DataModel getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "RechargableMoneyModel{" +
                "Data=" + Data +
                '}';
    }

    /**
     * DataModel is a non-static inner class, so each instance needs an enclosing
     * RechargableMoneyModel. Seven of its eight fields have getters, and OPCARDNO is the
     * exception.
     */
    public class DataModel {

        private String WMONEY;
        private String MONEY;
        private String ORDERNO;
        private String SDATE;
        private String SERNO;
        private String OPCARDNO;
        private String EDATE;
        private String RECHARGEDATE;

        public String getEDate() {
            return EDATE;
        }

        /**
         * MONEY and WMONEY are text, so parse them before any arithmetic.
         */
        public String getMoney() {
            return MONEY;
        }

        public String getOrderNo() {
            return ORDERNO;
        }

        public String getRechargeDate() {
            return RECHARGEDATE;
        }

        public String getSDate() {
            return SDATE;
        }

        public String getSerNo() {
            return SERNO;
        }

        public String getWMoney() {
            return WMONEY;
        }

        @Override
        public String toString() {
            // Prints five fields and leaves out MONEY, EDATE and RECHARGEDATE.
            return "DataModel{" +
                    "WMONEY='" + WMONEY + '\'' +
                    ", ORDERNO='" + ORDERNO + '\'' +
                    ", SDATE='" + SDATE + '\'' +
                    ", SERNO='" + SERNO + '\'' +
                    ", OPCARDNO='" + OPCARDNO + '\'' +
                    '}';
        }
    }
}
