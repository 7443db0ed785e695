/*
 * Wraps a trade history reply: RESULT, RESMSG, TRADENO and BTYPE text around an OutPut whose
 * TRADES list holds CardRecordBean entries. Callers go through getOutput, then getTrades, then
 * read the amount and time from each bean. toString walks the same chain from outer to inner.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;
import java.util.List;

public class CardRecordModel implements Serializable {

    private String TRADENO;
    private String BTYPE;
    private String RESULT;
    private String RESMSG;
    /**
     * OutPut is a non-static inner class, so each instance belongs to an enclosing
     * CardRecordModel. Building one by hand needs outer.new OutPut().
     */
    private OutPut OUTPUT;

    public OutPut getOutput() {
        return OUTPUT;
    }

    public String getResult() {
        return RESULT;
    }

    @Override
    public String toString() {
        return "CardRecordModel{" +
                "BTYPE='" + BTYPE + '\'' +
                ", RESULT='" + RESULT + '\'' +
                ", RESMSG='" + RESMSG + '\'' +
                ", TRADENO='" + TRADENO + '\'' +
                ", OUTPUT=" + OUTPUT +
                '}';
    }

    public class OutPut implements Serializable {

        private List<CardRecordBean> TRADES;

        /**
         * Returns a raw List, so each element comes back as Object and must be cast to
         * CardRecordBean.
         */
        public List getTrades() {
            return TRADES;
        }

        @Override
        public String toString() {
            return "OutPut{" +
                    "TRADES=" + TRADES +
                    '}';
        }
    }

    /**
     * This is also a non-static inner class. Only SMONEY and STIME have getters, and both return
     * text, so amounts need parsing before arithmetic.
     */
    public class CardRecordBean implements Serializable {

        private String TRADENO;
        private String DEPTNO;
        private String OPCARDNO;
        private String SMONEY;
        private String STIME;
        private String TRADETYPE;

        public String getSMoney() {
            return SMONEY;
        }

        public String getSTime() {
            return STIME;
        }

        @Override
        public String toString() {
            return "CardRecordBean{" +
                    "TRADENO='" + TRADENO + '\'' +
                    ", DEPTNO='" + DEPTNO + '\'' +
                    ", OPCARDNO='" + OPCARDNO + '\'' +
                    ", SMONEY='" + SMONEY + '\'' +
                    ", STIME='" + STIME + '\'' +
                    ", TRADETYPE='" + TRADETYPE + '\'' +
                    '}';
        }
    }
}
