/*
 * Wraps a card validation reply. RESULT and RESMSG report how the call went, and OUTPUT holds the
 * detail fields as an OUTPUTBean. Callers read getResult and getResMsg, then call getOutput and
 * read the details through its getters. Every OUTPUTBean value except activityData is text, and
 * none of these classes implements Serializable.
 */
package com.belmedor.boardingcode.model;

public class CertValidateModel {

    private String RESMSG;
    private String RESULT;
    private String TRADENO;
    private OUTPUTBean OUTPUT;
    private String BTYPE;

    /**
     * Returns null when OUTPUT was never filled, so check the result before reading any detail.
     */
    public OUTPUTBean getOutput() {
        return OUTPUT;
    }

    public String getResMsg() {
        return RESMSG;
    }

    public String getResult() {
        return RESULT;
    }


    /**
     * OUTPUTBean is a non-static inner class, so each instance needs an enclosing
     * CertValidateModel. Twenty-five getters expose twenty-five of its thirty-five fields.
     */
    public class OUTPUTBean {

        private String CSDATE;
        private String WMONEY;
        private String EDATE;
        private String VDATE;
        private String CHECKYEAR;
        /**
         * ISMONTHRECHARGE, ISWALLETRECHARGE, RECHARGEABLE and the other flags are strings, so
         * compare them with equals against the expected text rather than treating them as
         * booleans.
         */
        private String ISMONTHRECHARGE;
        private String SCODE;
        private String ISFINISH;
        private String MONTHNUM;
        private String DSTATUS;
        /**
         * activityData is the only object-typed and only camel-case field here, and OUTPUTBean
         * offers no getter for it.
         */
        private NFCActiveBean activityData;
        private String MINAMT;
        private String OIDNO;
        private String ISCHECK;
        private String CMTYPE;
        private String CSTATE;
        private String CSTYPE;
        /**
         * The field is spelled CHEAKCHARGE and getCheckCharge below returns it, so search for both
         * spellings when tracing this value.
         */
        private String CHEAKCHARGE;
        private String CITYNO;
        private String OPNO;
        private String ISWALLETRECHARGE;
        private String CITYCODE;
        private String SERNO;
        private String UPLIMITED;
        private String TYPENAME;
        private String ONAME;
        private String SDATE;
        private String RECHARGEABLE;
        private String RETMESS;
        private String DEPOSIT;
        private String ORDERNO;
        /**
         * MONEY, WMONEY, MONTHMONEY and MINAMT are text amounts that must be parsed before
         * comparing or adding them.
         */
        private String MONEY;
        private String TYPENO;
        private String NEXTCHECKYEAR;
        private String MONTHMONEY;


        public String getCheckCharge() {
            return CHEAKCHARGE;
        }

        public String getCheckYear() {
            return CHECKYEAR;
        }

        public String getCityCode() {
            return CITYCODE;
        }

        public String getCityNo() {
            return CITYNO;
        }

        public String getCmType() {
            return CMTYPE;
        }

        public String getCsDate() {
            return CSDATE;
        }

        public String getCState() {
            return CSTATE;
        }

        public String getDStatus() {
            return DSTATUS;
        }

        public String getEDate() {
            return EDATE;
        }

        /**
         * "1" when the card has an order whose load was not finished.
         */
        public String getIsFinish() {
            return ISFINISH;
        }

        public String getIsMonthRecharge() {
            return ISMONTHRECHARGE;
        }

        public String getIsWalletRecharge() {
            return ISWALLETRECHARGE;
        }

        public String getMoney() {
            return MONEY;
        }

        public String getMonthMoney() {
            return MONTHMONEY;
        }

        public String getMonthNum() {
            return MONTHNUM;
        }

        public String getOName() {
            return ONAME;
        }

        public String getOpNo() {
            return OPNO;
        }

        public String getOrderNo() {
            return ORDERNO;
        }

        public String getRechargeable() {
            return RECHARGEABLE;
        }

        public String getSCode() {
            return SCODE;
        }

        public String getSDate() {
            return SDATE;
        }

        public String getSerNo() {
            return SERNO;
        }

        public String getTypeName() {
            return TYPENAME;
        }

        public String getVDate() {
            return VDATE;
        }

        public String getWMoney() {
            return WMONEY;
        }


        /**
         * Holds six fields with no methods, so only reflection can read or set them. level is its
         * only int.
         */
        public class NFCActiveBean {

            private String activityId;
            private int level;
            private String times;
            private String activityType;
            private String timesType;
            private String message;

        }
    }
}
