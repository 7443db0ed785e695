/*
 * Nests a command's header fields, an InputBean, its InapduBean and a list of ApduBean entries,
 * three levels of non-static inner classes with no methods. Building a nested part by hand needs
 * its enclosing instance, as in outer.new InputBean(). The fields are reachable only by
 * reflection.
 */
package com.belmedor.boardingcode.model;

import java.util.List;

public class NFCRechargeCommandModel {

    private String tradeno;
    private String opno;
    private String scode;
    private String btype;
    private InputBean input;
    private String terno;



    public class InputBean {

        private String step;
        private String appsid;
        private String lastapdu;
        private String orderno;
        private String cityno;
        private InapduBean inapdu;
        private String serno;
        /**
         * money is the only int in the whole tree, and every other leaf value is text.
         */
        private int money;

        public class InapduBean {

            private String apdusum;
            private List<ApduBean> apdu;

            public class ApduBean {

                private String apdudata;
                private String apdusw;
                private String retdata;
            }
        }
    }
}
