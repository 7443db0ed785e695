/*
 * Wraps a response with Message and ResponseStatus text around an OutPut of detail fields. Getters
 * return the three outer fields, while the thirteen text fields of OutPut have no getters and
 * appear only through its toString.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;

public class OutPutBean {

    private OutPut Data;
    private String Message;
    private String ResponseStatus;


    public OutPut getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getResponseStatus() {
        return ResponseStatus;
    }


    /**
     * OutPut is a non-static inner class, so each instance belongs to an enclosing OutPutBean and
     * is built by hand with outer.new OutPut().
     */
    public class OutPut implements Serializable {

        private String SCODE;
        private String ONAME;
        private String OPNO;
        private String OIDNO;
        private String CSTATE;
        private String ORDERNO;
        private String TYPENAME;
        private String TYPENO;
        private String ISCHECK;
        /**
         * The field is spelled CHEAKCHARGE, matching the field of the same name in
         * CertValidateModel.OUTPUTBean.
         */
        private String CHEAKCHARGE;
        private String NEXTCHECKYEAR;
        private String CITYNO;
        private String WMONEY;


        @Override
        public String toString() {
            // The printed label is OutPutBean even though this is the inner OutPut, so log lines
            // show the outer class name.
            return "OutPutBean{" +
                    "SCODE='" + SCODE + '\'' +
                    ", ONAME='" + ONAME + '\'' +
                    ", OPNO='" + OPNO + '\'' +
                    ", OIDNO='" + OIDNO + '\'' +
                    ", CSTATE='" + CSTATE + '\'' +
                    ", ORDERNO='" + ORDERNO + '\'' +
                    ", TYPENAME='" + TYPENAME + '\'' +
                    ", TYPENO='" + TYPENO + '\'' +
                    ", ISCHECK='" + ISCHECK + '\'' +
                    ", CHEAKCHARGE='" + CHEAKCHARGE + '\'' +
                    ", NEXTCHECKYEAR='" + NEXTCHECKYEAR + '\'' +
                    ", CITYNO='" + CITYNO + '\'' +
                    ", WMONEY='" + WMONEY + '\'' +
                    '}';
        }
    }
}
